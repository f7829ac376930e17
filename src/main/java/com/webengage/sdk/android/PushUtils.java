/*
 * Static helpers for push notifications, independent of one another and sharing no state. One
 * reports whether the app may post notifications, using a reflective AppOps query before Android N
 * and NotificationManager from N on. Another flattens a JSON object string into a string map. A
 * third reads the foreground service type declared for TimerService and checks the matching
 * permission name through x1_2.a. The last builds the TimeZone used by a timer-style notification.
 */
package com.webengage.sdk.android;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.webengage.sdk.android.actions.database.DataHolder;
import com.webengage.sdk.android.actions.render.PushNotificationData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class PushUtils {
    /**
     * Every failure path here leans towards true, including an exception thrown anywhere in the
     * body, such as one caused by a null system service.
     */
    public static boolean checkForPushOptIn(Context c) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                AppOpsManager mAppOps = (AppOpsManager) c.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = c.getApplicationInfo();
                String pkg = c.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                // Treated as allowed when the hidden AppOps API cannot be reached.
                int checkOp = AppOpsManager.MODE_ALLOWED;
                try {
                    Class<?> appOpsManagerClass = Class.forName(AppOpsManager.class.getName());
                    Class<?>[] paramIntegerString = new Class[]{int.class, int.class, String.class};
                    Method checkOpNoThrowMethod = appOpsManagerClass.getMethod("checkOpNoThrow", paramIntegerString);
                    Field opPostNotificationValue = appOpsManagerClass.getDeclaredField("OP_POST_NOTIFICATION");
                    // OP_POST_NOTIFICATION is a static field, so the object given to get is
                    // ignored, and the reflective call returns the AppOps mode as a boxed Integer.
                    Object[] argWithIntegerString = new Object[]{opPostNotificationValue.get(Integer.class), uid, pkg};
                    int postNotificationValueCheck = (Integer) checkOpNoThrowMethod.invoke(mAppOps, argWithIntegerString);
                    checkOp = postNotificationValueCheck;
                } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                }
                // Any mode other than MODE_ALLOWED, for example MODE_IGNORED, gives false.
                boolean result = checkOp == AppOpsManager.MODE_ALLOWED;
                return result;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
                // From N on, the answer comes straight from the platform's per-app notification
                // setting, with no reflection.
                boolean areNotificationEnabled = manager.areNotificationsEnabled();
                return areNotificationEnabled;
            } else {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Copies each top-level key with the value read through getString. An exception from parsing
     * or from any getString ends the loop and is swallowed, so the map holds the entries added
     * before it and is empty if parsing itself failed.
     */
    public static Map<String, String> prepareMap(String jsonString) {
        Map<String, String> data = new HashMap();
        try {
            JSONObject jObject = new JSONObject(jsonString);
            Iterator<String> iter = jObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String value = jObject.getString(key);
                data.put(key, value);
            }
            return data;
        } catch (Exception e) {
            return data;
        }
    }

    /**
     * Scans the app's own declared services for TimerService and, only on Android Q or later,
     * takes its foreground service type; if several entries match, the last one wins, and no match
     * or an older device returns false.
     */
    public static boolean isForegroundServiceTypeAdded(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES | PackageManager.GET_PERMISSIONS).services;
            Integer foregroundServiceType = null;
            for (ServiceInfo serviceInfo : services) {
                if (serviceInfo.name.equals("com.webengage.sdk.android.actions.render.TimerService") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    foregroundServiceType = Integer.valueOf(serviceInfo.getForegroundServiceType());
                }
            }
            if (foregroundServiceType == null) {
                return false;
            }
            // The switch compares the whole value, so a combined type such as DATA_SYNC | LOCATION
            // matches no case and returns false, as does a type of 0.
            switch (foregroundServiceType.intValue()) {
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC:
                    return x1_2.a("android.permission.FOREGROUND_SERVICE_DATA_SYNC", context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK:
                    return x1_2.a("android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK", context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL:
                    return x1_2.a("android.permission.FOREGROUND_SERVICE_PHONE_CALL", context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION:
                    return x1_2.a("android.permission.FOREGROUND_SERVICE_LOCATION", context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE:
                    return x1_2.a("android.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE", context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION:
                    return x1_2.a("android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION", context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA:
                    return x1_2.a("android.permission.FOREGROUND_SERVICE_CAMERA", context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE:
                    return x1_2.a("android.permission.FOREGROUND_SERVICE_MICROPHONE", context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH:
                    return x1_2.a("android.permission.FOREGROUND_SERVICE_HEALTH", context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_REMOTE_MESSAGING:
                    return x1_2.a("android.permission.FOREGROUND_SERVICE_REMOTE_MESSAGING", context);
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED:
                    return x1_2.a("android.permission.FOREGROUND_SERVICE_SYSTEM_EXEMPTED", context);
                // The short-service type is accepted without any permission check.
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE:
                    return true;
                case ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE:
                    return x1_2.a("android.permission.FOREGROUND_SERVICE_SPECIAL_USE", context);
                default:
                    return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package name is caught here; it is logged and reported as not added.
            Logger.d("WebEngage", "Foreground service type name not found");
            return false;
        }
    }

    /**
     * A USER setting takes the device's default zone, ACCOUNT builds a GMT offset id, and any
     * other value returns null.
     */
    public static TimeZone getTimeZone(PushNotificationData pushNotificationData) {
        String timerId;
        if (pushNotificationData.getTimerStyleData().getTimeZone().equals("USER")) {
            timerId = TimeZone.getDefault().getID();
        } else if (!pushNotificationData.getTimerStyleData().getTimeZone().equals("ACCOUNT")) {
            return null;
        } else {
            // The value is handled as seconds; for 19800, 19800 / 3600 gives 5 hours and 19800 %
            // 3600 / 60 gives 30 minutes, so the id becomes GMT+5:30.
            long deviceTimeZoneOffset = DataHolder.get().D();
            StringBuilder sb = new StringBuilder();
            sb.append("GMT");
            // The sign is written on its own and both parts use absolute values: -12600 gives -3
            // hours and -30 minutes, which become GMT-3:30 with no second minus sign.
            sb.append(deviceTimeZoneOffset >= 0 ? "+" : "-");
            sb.append(Math.abs(deviceTimeZoneOffset / 3600));
            sb.append(":");
            // Custom time zone ids need two-digit minutes.
            sb.append(String.format(Locale.US, "%02d", Math.abs((deviceTimeZoneOffset % 3600) / 60)));
            timerId = sb.toString();
        }
        // A well-formed custom id such as GMT+5:30 is parsed into a fixed-offset zone, while an id
        // that TimeZone.getTimeZone cannot parse comes back as GMT.
        return TimeZone.getTimeZone(timerId);
    }
}
