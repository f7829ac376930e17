/*
 * Routes analytics calls from the app to each third-party SDK through small helper classes.
 * trackEvent is the main path: it asks the event which providers track it, logs it through each
 * matching SDK helper, and then reports each delivery to the shared dispatcher. initAnalytics must
 * run first, because it initializes the Facebook and Firebase helpers and stores the application
 * object as that dispatcher. Screen views go to Firebase and WebEngage, user attributes and login
 * details go to the WebEngage helper, and screen names are kept by FirebaseAnalyticsManager.
 */
package com.dornerio.tbapp.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import app.analytics.events.AnalyticsEventParam;
import app.analytics.events.ScreenViewEvent;
import events.UserDetailsWebEngage;
import app.analytics.events.UserPropertyHolder;

import analytics.init.AnalyticsInitializer;

import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.UserDetailsUpdated;

import io.intercom.android.sdk.Intercom;

public class Analytics {

    /**
     * Set only by initAnalytics. trackEvent calls it after every provider delivery, so tracking an
     * event before initialization throws NullPointerException.
     */
    public static AnalyticsDispatcher dispatcher;

    /**
     * Event objects and the switch-based methods below select on these values; trackEvent checks
     * six of them and initProvider initializes four.
     */
    public enum AnalyticsProvider {
        WEB_ENGAGE,
        MIX_PANEL,
        FB,
        FIREBASE,
        BRANCH,
        INTERCOM,
        MI_PUSH
    }

    /**
     * BranchTracker compares a SignInEvent's eventType with EVENT_SIGN_UP and EVENT_SIGN_IN to
     * choose which Branch event to log.
     */
    public enum EventType {
        EVENT_ADD_TO_CART,
        EVENT_SIGN_UP,
        EVENT_PURCHASED,
        EVENT_FIRST_PURCHASED,
        EVENT_ADD_A_FREE_TEST,
        EVENT_PROCEED_FOR_PAYMENT,
        EVENT_TEST_SUBMITTED,
        EVENT_REMOVED_FROM_CART,
        EVENT_REMOVED_AL_FROM_CART,
        EVENT_OPEN_BLOG,
        EVENT_COMPLETED_A_CHAPTER,
        EVENT_STARTED_A_CHAPTER,
        EVENT_RESUMED_A_CHAPTER,
        EVENT_RATE_NOW,
        EVENT_SIGN_IN,
        EVENT_GTM,
        EVENT_THEME_CHANGE
    }



    /**
     * trackEvent keeps these names out of Firebase. The array is public and mutable, so any change
     * to it affects every later call.
     */
    public static String[] excludedEventNames = {"Click", "Started", "parcelable_event"};

    public static void setWebEngageEnabled(AnalyticsProvider provider, boolean state) {
        switch (provider) {
            case WEB_ENGAGE:
                WebEngageHelper.setPushOptInDirect(state);
                break;
        }
    }

    /**
     * Only WEB_ENGAGE has an effect, which is to log the user out; the context is not read.
     */
    public static void clearProvider(AnalyticsProvider provider, final Context context) {
        switch (provider) {
            case WEB_ENGAGE:
                WebEngageHelper.logoutUser();
                break;
        }
    }

    /**
     * The match is exact but ignores case, so "click" and "CLICK" are excluded while "Click
     * Button" is not; a null name matches nothing and returns false.
     */
    public static boolean isExcludedEvent(String eventName) {
        for (int i = 0; i < excludedEventNames.length; i++)
            if (excludedEventNames[i].equalsIgnoreCase(eventName))
                return true;
        return false;
    }


    /**
     * Initializes WebEngage, Facebook and Firebase only; MIX_PANEL is initialized only through a
     * separate initProvider call.
     */
    public static void initAnalytics(Context appContext) {
        initProvider(AnalyticsProvider.WEB_ENGAGE, appContext);
        initProvider(AnalyticsProvider.FB, appContext);
        initProvider(AnalyticsProvider.FIREBASE, appContext);
        // The cast throws ClassCastException unless the Application class implements
        // AnalyticsDispatcher.
        dispatcher = (AnalyticsDispatcher) appContext.getApplicationContext();
    }

    /**
     * BRANCH, INTERCOM and MI_PUSH have no case here, so passing them does nothing.
     */
    public static void initProvider(AnalyticsProvider provider, Context appContext) {
        switch (provider) {
            case WEB_ENGAGE:
                initWebEngageSdk(appContext);
                break;
            case MIX_PANEL:
                initMixpanel(appContext);
                break;
            case FB:
                initFacebook(appContext);
                break;
            case FIREBASE:
                initFirebase(appContext);
                break;
        }
    }

    /**
     * Each provider check is independent, so one event can reach several SDKs in the order below,
     * and each SDK gets its own payload shape from the event. The dispatcher is told only after
     * that provider's SDK call returns. It is not told at all when the FB or Intercom flag is off
     * or when Firebase excludes the name.
     */
    public static void trackEvent(BaseEvent baseEvent, Context appContext) {
        if (baseEvent.isTrackedBy(AnalyticsProvider.WEB_ENGAGE)) {
            WebEngageHelper.trackEvent(baseEvent.getEventName(), baseEvent.getFirebaseParams());
            dispatcher.dispatchEvent(baseEvent, Analytics.AnalyticsProvider.WEB_ENGAGE);
        }
        if (baseEvent.isTrackedBy(AnalyticsProvider.MIX_PANEL)) {
            MixpanelHelper.trackEvent(baseEvent.getEventName(), baseEvent.getPlatformParams(), appContext);
            dispatcher.dispatchEvent(baseEvent, Analytics.AnalyticsProvider.MIX_PANEL);
        }
        if (baseEvent.isTrackedBy(AnalyticsProvider.FB)) {
            // Facebook delivery is also gated by the experiment config; when the flag is off,
            // neither logging nor dispatch happens.
            if (AnalyticsInitializer.experimentConfig.isFbEnabled()) {
                FacebookAnalytics.logEvent(baseEvent, appContext);
                dispatcher.dispatchEvent(baseEvent, Analytics.AnalyticsProvider.FB);
            }
        }
        if (baseEvent.isTrackedBy(AnalyticsProvider.FIREBASE)) {
            // Excluded names skip Firebase only; the other providers still receive them.
            if (!isExcludedEvent(baseEvent.getEventName())) {
                FirebaseAnalyticsManager.logEvent(baseEvent.getEventName(), baseEvent.getBundle());
                dispatcher.dispatchEvent(baseEvent, Analytics.AnalyticsProvider.FIREBASE);
            }
        }
        if (baseEvent.isTrackedBy(AnalyticsProvider.BRANCH)) {
            // Branch receives the event object and its property map, and BranchTracker decides
            // whether to log a typed standard event or a custom one.
            BranchAnalytics.branchTracker.trackEventWithAttributes(appContext, baseEvent, baseEvent.getProperties());
            dispatcher.dispatchEvent(baseEvent, Analytics.AnalyticsProvider.BRANCH);
        }
        if (baseEvent.isTrackedBy(AnalyticsProvider.INTERCOM)) {
            if (AnalyticsInitializer.experimentConfig.isIntercomEnabled()) {
                    Intercom.client().logEvent(baseEvent.getEventName(), baseEvent.getUserParams());
                dispatcher.dispatchEvent(baseEvent, Analytics.AnalyticsProvider.INTERCOM);
            }
        }

    }

    /**
     * Firebase gets the raw text and ignores a repeat of the current screen, while WebEngage gets
     * the display text on every call. When the event is enabled, the context is cast to Activity
     * to start a WebEngage session, so a non-Activity context throws ClassCastException there.
     */
    public static void trackScreen(ScreenViewEvent event, Context context) {
        String screenName = event.getText();
        FirebaseAnalyticsManager.openScreen(screenName, context);
        WebEngageHelper.trackScreen(event.getDisplayText(), null);

        if (event.isEnabled()) {
            WebEngageHelper.startSession((Activity) context);
        }
    }

    /**
     * Name, email and phone values are cast to String, so a holder with another value type throws
     * ClassCastException. The birth date case ignores the holder's value. Every other key is sent
     * under its property name with the raw value.
     */
    public static void setUserAttribute(UserPropertyHolder userPropertyHolder) {
        switch (userPropertyHolder.getKey()){
            case USER_NAME:
                WebEngageHelper.setFullName((String)userPropertyHolder.getValue());
                break;
            case USER_EMAIL:
                WebEngageHelper.setEmailAddress((String)userPropertyHolder.getValue());
                break;
            case USER_PHONE:
                WebEngageHelper.setPhoneNumber((String) userPropertyHolder.getValue());
                break;
            case USER_BIRTH_DATE:
                WebEngageHelper.syncBirthDate();
                break;
            default:
                WebEngageHelper.setUserAttribute(userPropertyHolder.getPropertyName(),userPropertyHolder.getValue());
                break;

        }

    }

    /**
     * Only WEB_ENGAGE is handled. A UserDetailsWebEngage logs the user in with id, details, email,
     * phone and full name. A detail object that is an AnalyticsEventParam only updates attributes,
     * and anything else is ignored.
     */
    public static void updateUserDetails(UserDetailsUpdated userDetailsUpdated, AnalyticsProvider provider){

        switch (provider){
            case WEB_ENGAGE:
                if(userDetailsUpdated instanceof UserDetailsWebEngage) {
                    UserDetailsWebEngage userDetailsWebEngage = (UserDetailsWebEngage)userDetailsUpdated;
                    WebEngageHelper.loginUser(userDetailsWebEngage.userId, userDetailsWebEngage.getDetails(), userDetailsWebEngage.email, userDetailsWebEngage.phone, userDetailsWebEngage.fullName);
                }else if(userDetailsUpdated instanceof AnalyticsEventParam){
                    WebEngageHelper.setUserAttributes(userDetailsUpdated.getDetails());
                }
        }
    }

    /**
     * This is the Intialization of WebEngage
     * @param provider      ---  the name of the analytics provider
     * @param appContext    --- the application context
     * @param packageManager    --- the package manager
     */
    public static void initWebEngage(AnalyticsProvider provider, Context appContext, PackageManager packageManager) {
        switch (provider) {
            case WEB_ENGAGE:
                WebEngageHelper.registerGcmToken(appContext, packageManager);
                break;
        }
    }

    public static void startWebEngageActivity(AnalyticsProvider provider, Context activityContext) {
        switch (provider) {
            case WEB_ENGAGE:
                WebEngageHelper.stopSession((Activity) activityContext);
                break;
        }
    }

    public static void resumeSessions() {
        WebEngageHelper.unregisterInAppCallback();
        WebEngageHelper.unregisterPushCallback();
    }

    public static void setPushEnabled(Boolean state) {
        WebEngageHelper.setInAppOptIn(state);
    }

    public static void setSmsEnabled(Boolean state) {
        WebEngageHelper.setPushOptIn(state);
    }

    /*  --------------------initialisation facebook implementation ------------------------- */

    public static void initFacebook(Context context) {
        FacebookAnalytics.initFacebook(context);
    }


    /*  --------------------initialisation facebook implementation ends ------------------------- */

    /*  --------------------initialisation mixpanel implementation ------------------------- */

    public static void initMixpanel(Context context) {
        MixpanelHelper.init(context);
    }


    /*  --------------------initialisation webengage implementation ------------------------- */

    public static void initWebEngageSdk(Context appContext) {
    }


    /*  --------------------initialisation webengage implementation ends ------------------------- */


    /*  --------------------initialisation firebase implementation ------------------------- */

    public static void initFirebase(Context context) {
        // Must run before any FirebaseAnalyticsManager logging, since those methods call the
        // analytics instance stored here.
        FirebaseAnalyticsManager.initFirebaseAnalytics(context);
    }

    /**
     * Both names change only when FirebaseAnalyticsManager.openScreen accepts a new screen; before
     * that they are empty strings.
     */
    public static String getCurrentScreenName() {
        return FirebaseAnalyticsManager.getCurrentScreenName();
    }

    public static String getPreviousScreenName() {
        return FirebaseAnalyticsManager.getPreviousScreenName();
    }

    /*  --------------------initialisation firebase implementation ends ------------------------- */
}
