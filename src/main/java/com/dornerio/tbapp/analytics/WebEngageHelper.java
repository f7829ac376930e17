/*
 * Wraps the WebEngage SDK for user profile updates, event and screen tracking, session start and
 * stop, push token registration and callback removal. The SDK user and analytics objects are
 * cached in static fields and fetched from WebEngage.get() by the methods that need them.
 * loginUser ties the profile setters together: it logs the user in and then sends contact details,
 * name, birth date and custom attributes. currentScreenName is shared state that trackScreen uses
 * to skip repeated screens.
 */
package com.dornerio.tbapp.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import app.config.AppPreferences;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.webengage.sdk.android.Channel;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import java.util.HashMap;
import java.util.List;

public class WebEngageHelper {

    public static User user;
    public static com.webengage.sdk.android.Analytics analytics;
    public static Analytics.AnalyticsProvider provider = Analytics.AnalyticsProvider.WEB_ENGAGE;
    /**
     * Starts empty, so the first non-empty screen name is always sent.
     */
    public static String currentScreenName = "";
    public static PushNotificationCallbacks pushCallback;
    public static InAppNotificationCallbacks inAppCallback;

    public static void setUserAttributes(HashMap<String, Object> attributes) {
        if (user == null) {
            user = WebEngage.get().user();
        }
        user.setAttributes(attributes);
    }

    /**
     * Dispatch is by runtime type. A null value or any other type, such as a number, reaches the
     * exception, and a List is cast without checking its elements.
     */
    public static void setUserAttribute(String key, Object attributeValue) {
        if (user == null) {
            user = WebEngage.get().user();
        }
        if (attributeValue instanceof String) {
            setStringAttribute(key, (String) attributeValue);
        } else if (attributeValue instanceof Boolean) {
            setBooleanAttribute(key, (Boolean) attributeValue);
        } else if (attributeValue instanceof List) {
            setListAttribute(key, (List<String>) attributeValue);
        } else {
            throw new IllegalArgumentException("Attribute value only support only String And Boolean and List<String>");
        }
    }

    /**
     * Expects the saved date of birth in day/month/year order. Non-numeric parts throw
     * NumberFormatException. It fetches user when it has not been fetched yet.
     */
    public static void syncBirthDate() {
        String dateString = AppPreferences.getDob();
        if (TextUtils.isEmpty(dateString)) {
            return;
        }

        // split drops trailing empty strings, so "12/05/" yields two parts and returns here
        // instead of reaching parseInt.
        if (dateString.split("/").length != 3) {
            return;
        }

        int day = Integer.parseInt(dateString.split("/")[0]);
        int month = Integer.parseInt(dateString.split("/")[1]);
        int year = Integer.parseInt(dateString.split("/")[2]);

        if (user == null) {
            user = WebEngage.get().user();
        }
        // For "12/05/1998" this passes 1998, 5 and 12.
        user.setBirthDate(year, month, day);
    }

    public static void setFullName(String fullName) {
        if (user == null) {
            user = WebEngage.get().user();
        }
        String[] fullNameArray = splitFullName(fullName);

        // A null or empty name clears both names. The split stops at the first space: "Ana Maria
        // Lopez" gives first name "Ana" and last name "Maria Lopez", and "Ana" alone gives an
        // empty last name.
        user.setFirstName(fullNameArray != null && fullNameArray.length > 0 ? fullNameArray[0] : "");
        user.setLastName(fullNameArray != null && fullNameArray.length >= 2 ? fullNameArray[1] : "");
    }

    public static void setInAppOptIn(boolean optIn) {
        if (user == null) {
            user = WebEngage.get().user();
        }
        user.setOptIn(Channel.IN_APP, optIn);
    }

    public static void setPushOptIn(boolean optIn) {
        if (user == null) {
            user = WebEngage.get().user();
        }
        user.setOptIn(Channel.PUSH, optIn);
    }

    public static String[] splitFullName(String fullName) {
        if (TextUtils.isEmpty(fullName)) {
            return null;
        }

        // With a limit of 2, a leading space gives an empty first part, so " Ana" splits into ""
        // and "Ana".
        return fullName.split(" ", 2);
    }

    public static void trackEvent(String event, HashMap<String, Object> attributes) {
        if (analytics == null) {
            analytics = WebEngage.get().analytics();
        }

        // Null and empty attribute maps are both replaced with a new empty map, so the event is
        // still tracked.
        if (attributes == null) {
            analytics.track(event, new HashMap<>());
            return;
        }

        if (attributes.size() == 0) {
            analytics.track(event, new HashMap<>());
            return;
        }

        analytics.track(event, attributes);
    }

    public static void registerGcmToken(Context context, PackageManager pkgManager) {
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
        // registration Notice, a second SenderID is passed as well
        try {
            // Reading senderid from AndroidManifest
            ApplicationInfo app = pkgManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle bundle = app.metaData;
            // Both IDs come from manifest meta-data entries. A missing meta-data bundle throws
            // inside the try and is caught below.
            String gcmSenderId = bundle.getString("gcm_sender_id");
            String fcmSenderId = bundle.getString("fcm_sender_id");
            String gcm_registration_id = gcm.register(gcmSenderId, fcmSenderId);
            // Only a non-empty registration ID is passed on to WebEngage.
            if (gcm_registration_id != null && !gcm_registration_id.isEmpty()) {
                WebEngage.get().setRegistrationID(gcm_registration_id);
                new StringBuilder()
                        .append("token sent to WebEngage ")
                        .append(gcm_registration_id);
            }
        } catch (Exception e) {
            new StringBuilder()
                    .append("Error: ")
                    .append(e.toString());
        }
    }

    public static void handlePushNotification(PushNotificationData pushNotificationData_, Context context) {
        onPushDataReceived(pushNotificationData_, context);

    }

    public static void onPushDataReceived(PushNotificationData pushNotificationData_, Context context) {
    }

    public static void trackScreen(String screenName, HashMap<String, Object> properties) {
        if (analytics == null) {
            analytics = WebEngage.get().analytics();
        }
        // Empty names and repeats of the current screen are ignored, so visiting the same screen
        // twice in a row sends one event.
        if (!TextUtils.isEmpty(screenName) && !currentScreenName.equals(screenName)) {
            currentScreenName = screenName;
            analytics.screenNavigated(screenName, properties);
        }
    }

    /**
     * This setter and the two below do not fetch the user; setUserAttribute fetches it before
     * calling them. The direct setters after them fetch it when it has not been fetched yet.
     */
    public static void setBooleanAttribute(String attributeName, Boolean value) {
        user.setAttribute(attributeName, value);
    }

    public static void setStringAttribute(String attributeName, String value) {
        user.setAttribute(attributeName, value);
    }

    public static void setListAttribute(String attributeName, List<String> list) {
        user.setAttribute(attributeName, list);
    }

    public static void setPushOptInDirect(boolean value) {
        if (user == null) {
            user = WebEngage.get().user();
        }
        user.setOptIn(Channel.PUSH, value);
    }

    public static void setEmailAddress(String email) {
        if (user == null) {
            user = WebEngage.get().user();
        }
        user.setEmail(email);
    }

    public static void setPhoneNumber(String phoneNumber) {
        if (user == null) {
            user = WebEngage.get().user();
        }
        user.setPhoneNumber(phoneNumber);
    }

    public static void loginUser(String userId, HashMap<String, Object> attributes, String email, String phoneNumber, String name) {
        // The user is fetched again unconditionally before login, unlike the lazy fetch elsewhere;
        // the setters below then find it already set.
        user = WebEngage.get().user();
        user.login(userId);
        setEmailAddress(email);
        setPhoneNumber(phoneNumber);
        String[] fullNameArray = splitFullName(name);
        // Unlike setFullName, a null or empty name leaves the existing first and last names
        // untouched.
        if (fullNameArray != null) {
            user.setFirstName(fullNameArray[0]);
            user.setLastName(fullNameArray.length < 2 ? "" : fullNameArray[1]);
        }
        // Runs after login, so the stored birth date and custom attributes go to the logged-in
        // profile. A non-numeric birth date throws here, and the attributes below are then not
        // set.
        syncBirthDate();
        if (attributes != null) {
            setUserAttributes(attributes);
        }
    }

    /**
     * Fetches analytics lazily, so a session can start before any event has been tracked.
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

    public static void logoutUser() {
        if (user == null) {
            user = WebEngage.get().user();
        }
        user.logout();
    }

    /**
     * Passes whatever callback is stored in the static field; this class never assigns
     * pushCallback or inAppCallback itself.
     */
    public static void unregisterPushCallback() {
        WebEngage.unregisterPushNotificationCallback(pushCallback);
    }

    public static void unregisterInAppCallback() {
        WebEngage.unregisterInAppNotificationCallback(inAppCallback);

    }
}
