/*
 * Wraps the WebEngage SDK behind static methods that share cached User and Analytics handles; each
 * handle is fetched from WebEngage.get() the first time a method needs it. initialize registers
 * the SDK with a default push channel and with in-app and push callbacks. The push callback styles
 * every notification and drops it when notifications are disabled. The user setters and loginUser
 * write profile fields. trackEvent and trackScreen send activity, with trackScreen suppressing
 * consecutive repeats through lastScreenName.
 */
package com.dornerio.tbapp.analyticsinit;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.general.UserSession;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.webengage.sdk.android.Channel;
import com.webengage.sdk.android.PushChannelConfiguration;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.WebEngageConfig;
import com.webengage.sdk.android.actions.render.InAppNotificationData;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import java.util.HashMap;

import app.config.AppPreferences;

class WebEngageAnalytics {
    /**
     * This is non-null from the start, so equals can be called on it. Its initial empty value
     * never suppresses anything, because empty names return before the comparison.
     */
    static String lastScreenName = "";
    /**
     * These stay null until first use. loginUser overwrites user unconditionally; other methods
     * only fill user when it is null.
     */
    static com.webengage.sdk.android.Analytics analytics;
    static User user;

    final static Analytics.ServicesName servicesName = Analytics.ServicesName.WEB_ENGAGE;

    public static void setUserAttributes(HashMap<String, Object> attributesMap) {
        if (user == null) {
            user = WebEngage.get().user();
        }
        user.setAttributes(attributesMap);
    }

    public static void setUserAttribute(String name,String value){
        // Like setUserAttributes, this setter and the other plain setters fetch user when it has
        // not been fetched yet.
        if(user==null){
            user = WebEngage.get().user();
        }
        user.setAttribute(name,value);
    }

    /**
     * Expects day/month/year separated by "/". For example, "15/08/1995" gives day 15, month 8 and
     * year 1995, passed to the SDK as (1995, 8, 15). Any part count other than 3 returns silently,
     * but a non-numeric part throws NumberFormatException to the caller.
     */
    public static void setBirthDateFromPreference(){
        String dob = UserSession.getDob();
        if(TextUtils.isEmpty(dob)){
            return;
        }
        String[] splittedDate= dob.split("/");
        if(splittedDate.length!=3){
            return;
        }
        int dateStr = Integer.parseInt(dob.split("/")[0]);
        int monthStr = Integer.parseInt(dob.split("/")[1]);
        int yearStr = Integer.parseInt(dob.split("/")[2]);

        if(user==null){
            user = WebEngage.get().user();
        }
        user.setBirthDate(yearStr, monthStr, dateStr);
    }

    public static void setPushOptIn(boolean preferences){
        if(user==null){
            user = WebEngage.get().user();
        }
        user.setOptIn(Channel.PUSH,preferences);
    }

    public static void setEmail(String email){
        if(user==null){
            user = WebEngage.get().user();
        }
        user.setEmail(email);
    }

    /**
     * For example, "Mary Ann Smith" becomes first name "Mary" and last name "Ann Smith", and a
     * single word gives an empty last name. A null or empty name sets both fields to "".
     */
    public static void setFullName(String fullName){
        if(user==null){
            user = WebEngage.get().user();
        }
        String[] name = splitName(fullName);
        user.setFirstName((name==null || name.length<=0)?"":name[0]);
        user.setLastName((name==null || name.length<2)?"":name[1]);
    }

    public static void setPhoneNumber(String mobileNumber){
        if(user==null){
            user = WebEngage.get().user();
        }
        user.setPhoneNumber(mobileNumber);
    }

    /**
     * Used as the SDK's default notification channel. IMPORTANCE_DEFAULT lets notifications make
     * sound but not pop up as heads-up banners.
     */
    public static PushChannelConfiguration createPushChannelConfig() {
        return new PushChannelConfiguration.Builder()
                .setNotificationChannelName("Important Updates")
                .setNotificationChannelDescription("Important notification about your exam preparation")
                .setNotificationChannelImportance(NotificationManager.IMPORTANCE_DEFAULT)
                .build();
    }

    private static String[] splitName(String fullName) {
        if(TextUtils.isEmpty(fullName)){
            return null;
        }
        // A limit of 2 splits at the first space only, so a leading space yields an empty first
        // part.
        return fullName.split(" ",2);
    }

    public static void initialize(Context applicationContext) {
        // The SDK is engaged with the channel config first; the callbacks are registered
        // afterwards.
        WebEngage.engage(applicationContext, new WebEngageConfig.Builder()
                .setDefaultPushChannelConfiguration(createPushChannelConfig())
                .build());
        WebEngage.registerInAppNotificationCallback(createInAppCallbacks());
        WebEngage.registerPushNotificationCallback(createPushCallbacks());
    }

    /**
     * The analytics handle is cached even when the event is then dropped. A null or empty map
     * drops the event entirely, so events without properties are never sent.
     */
    public static void trackEvent(String name, HashMap<String, Object> objectHashMap) {
        if (analytics == null) {
            analytics = WebEngage.get().analytics();
        }
        if(objectHashMap==null){
            return;
        }
        if(objectHashMap.size()==0){
            return;
        }
        analytics.track(name, objectHashMap);
    }

    /**
     * Sender ids come from the manifest meta-data keys "gcm_sender_id" and "fcm_sender_id". A
     * missing meta-data bundle, a lookup failure or a register failure is logged and not rethrown.
     * A null or empty token leaves the SDK registration unchanged.
     */
    static void setRegistrationId(Context context, PackageManager packageManager) {
        final GoogleCloudMessaging tokenProvider;
        tokenProvider = GoogleCloudMessaging.getInstance(context);

        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            Bundle metaData = appInfo.metaData;
            String registrationId = tokenProvider.register(metaData.getString("gcm_sender_id"), metaData.getString("fcm_sender_id"));

            if (registrationId != null && !registrationId.isEmpty()) {
                WebEngage.get().setRegistrationID(registrationId);
            }

        } catch (Exception e) {
            Log.e("LOG-TAG", "Error: " + e.toString(), e);
        }
    }


    public static InAppNotificationCallbacks createInAppCallbacks() {
        // Return an implementation of InAppNotificationCallbacks
        return new InAppNotificationCallbacks() {

            @Override
            public boolean onInAppNotificationClicked(Context context, InAppNotificationData inAppNotificationData, String actionId) {
                return false;
            }

            @Override
            public void onInAppNotificationDismissed(Context context, InAppNotificationData inAppNotificationData) {
            }

            @Override
            public InAppNotificationData onInAppNotificationPrepared(Context context, InAppNotificationData inAppNotificationData) {
                // In-app notification received for rendering (before showing it)
                return null;
            }

            @Override
            public void onInAppNotificationShown(Context context, InAppNotificationData inAppNotificationData) {
            }
        };
    }

    public static PushNotificationCallbacks createPushCallbacks() {
        return new PushNotificationCallbacks() {

            @Override
            public PushNotificationData onPushNotificationReceived(Context context, PushNotificationData pushNotificationData) {

                // The notification uses the default tone when sound is enabled in preferences, and
                // null, meaning no sound, otherwise. Vibration follows its own preference
                // separately.
                pushNotificationData.setSound(AppPreferences.isSoundEnabled() ?
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : null);
                pushNotificationData.setVibrateFlag(AppPreferences.isVibrationEnabled());

                // From Lollipop on, small icons are drawn as flat silhouettes, so a dedicated
                // notification icon with the app's accent color is used there. Older versions use
                // the launcher icon.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    pushNotificationData.setSmallIcon(R.drawable.ic_notification);
                    pushNotificationData.setAccentColor(ContextCompat.getColor(context, R.color.testbook_blue));
                } else {
                    pushNotificationData.setSmallIcon(R.mipmap.ic_launcher);
                }

                // Styling is applied before the enabled check, so the icon is decoded even for
                // notifications that are then suppressed.
                pushNotificationData.setLargerIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.tb_notif_icon));
                // Returning null suppresses the notification
                return !AppPreferences.isNotificationEnabled() ? null : pushNotificationData;
            }

            @Override
            public boolean onPushNotificationActionClicked(Context context, PushNotificationData pushNotificationData, String actionId) {
                return false;
            }

            @Override
            public boolean onPushNotificationClicked(Context context, PushNotificationData pushNotificationData) {
                return false;
            }

            @Override
            public void onPushNotificationDismissed(Context context, PushNotificationData pushNotificationData) {
            }

            @Override
            public void onPushNotificationShown(Context context, PushNotificationData pushNotificationData) {
            }
        };
    }

    /**
     * Only consecutive repeats are suppressed. For example, "Home", "Home", "Cart", "Home" sends
     * three navigations. An empty name returns before lastScreenName changes, so it does not reset
     * the de-duplication.
     */
    public static void trackScreen(String swScreenName, HashMap<String, Object> objectHashMap) {
        if (analytics == null) {
            analytics = WebEngage.get().analytics();
        }
        if (TextUtils.isEmpty(swScreenName)) {
            return;
        }
        if (lastScreenName.equals(swScreenName)) {
            return;
        }
        lastScreenName = swScreenName;
        analytics.screenNavigated(swScreenName, objectHashMap);
    }

    /**
     * A fresh user handle is fetched and logged in before any field is written, so the fields
     * attach to uid. A null or empty name leaves the first and last names untouched. The birth
     * date comes from the stored session, and userMap attributes are written last.
     */
    public static void loginUser(String uid, HashMap userMap, String email, String mobile, String name) {
        user = WebEngage.get().user();
        user.login(uid);
        user.setEmail(email);
        user.setPhoneNumber(mobile);
        String[] splitName = splitName(name);
        if (splitName != null) {
            user.setFirstName(splitName[0]);
            user.setLastName(splitName.length < 2 ? "" : splitName[1]);
        }
        setBirthDateFromPreference();
        if (userMap != null) {
            setUserAttributes(userMap);
        }
    }

    /**
     * start and stop take the Activity whose lifecycle they mark; stopSession is expected with the
     * same Activity.
     */
    public static void startSession(Activity activity) {
        if (analytics == null) {
            analytics = WebEngage.get().analytics();
        }
        analytics.start(activity);
    }

    public static void stopSession(Activity activity) {
        if (analytics == null) {
            analytics = WebEngage.get().analytics();
        }
        analytics.stop(activity);
    }

    public static void logout(){
        if(user==null){
            user = WebEngage.get().user();
        }
        user.logout();
    }
}
