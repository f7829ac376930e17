/*
 * Routes app analytics to several providers through static entry points. trackEvent asks each
 * event which providers it targets and sends each provider its own payload form. Screen changes go
 * to both Firebase and WebEngage. User detail, login, logout, push opt-in, registration and
 * session calls reach WebEngage only. initService sets up one provider per call.
 */
package com.dornerio.tbapp.analyticsinit;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider;
import com.dornerio.tbapp.analytics.BranchAnalytics;
import com.dornerio.tbapp.analytics.FacebookAnalytics;
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager;
import com.dornerio.tbapp.analytics.MixpanelHelper;
import com.dornerio.tbapp.model.analytics_events.BaseEvent;
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent;
import com.dornerio.tbapp.model.analytics_events.ServiceSpecificDetailsChange;
import com.dornerio.tbapp.model.analytics_events.UserAttributes;
import com.dornerio.tbapp.model.analytics_events.UserDetailsUpdated;
import com.dornerio.tbapp.model.analytics_events.UserFieldChange;

public class Analytics {
    /**
     * Chooses a provider in the switch statements below; most of them act only on WEB_ENGAGE.
     */
    public enum ServicesName {
        WEB_ENGAGE,MIX_PANEL,FB,FIREBASE,BRANCH

    }
    public enum EventName {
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
     * Each constant maps to one init helper; BRANCH has no case, so passing it does nothing here.
     */
    public static void initService(ServicesName servicesName,Context context){
        switch (servicesName){
            case FB:
                initFacebook(context);
                break;
            case FIREBASE:
                initFirebase(context);
                break;
            case WEB_ENGAGE:
                initWebEngage(context);
                break;
            case MIX_PANEL:
                initMixPanel(context);
                break;
        }
    }
    /**
     * The provider checks are independent, so an event can reach any subset. For example, an event
     * that allows WEB_ENGAGE and FIREBASE is sent twice: as a HashMap to WebEngage and as a Bundle
     * to Firebase. The Facebook and Branch paths receive the event object itself.
     */
    public static void trackEvent(BaseEvent baseEvent, Context context){
        if(baseEvent.shouldPushOn(AnalyticsProvider.WEB_ENGAGE))
            WebEngageAnalytics.trackEvent(baseEvent.getEventName(),baseEvent.getHashMapForWebEngage());

        if(baseEvent.shouldPushOn(AnalyticsProvider.MIX_PANEL))
            MixpanelHelper.trackEvent(baseEvent.getEventName(),baseEvent.getHashMapForMixPanel(),context);

        if(baseEvent.shouldPushOn(AnalyticsProvider.FB))
            FacebookAnalytics.logEvent(baseEvent,context);

        if(baseEvent.shouldPushOn(AnalyticsProvider.FIREBASE))
            FirebaseAnalyticsManager.logEvent(baseEvent.getEventName(),baseEvent.getBundleOfPropertyForFirebase());

        if(baseEvent.shouldPushOn(AnalyticsProvider.BRANCH))
            BranchAnalytics.branchTracker.trackEventWithAttributes(context,baseEvent,baseEvent.getHashMapOfObject());
    }

    /**
     * Firebase is always told about the screen; WebEngage skips empty names and repeats of its
     * last name. When isShouldWebEngage is true, context is cast to Activity, so it must be an
     * Activity or a ClassCastException follows.
     */
    public static void trackScreenChange(ScreenChangeEvent screenChangeEvent, Context context){
        FirebaseAnalyticsManager.openScreen(screenChangeEvent.getFirebaseScreenName(),context);
        WebEngageAnalytics.trackScreen(screenChangeEvent.getWeScreenName(),null);
        if(screenChangeEvent.isShouldWebEngage())
            WebEngageAnalytics.startSession((Activity) context);
    }

    /**
     * Name, email and phone use dedicated setters with the given value. Birth date ignores the
     * value and is read from the stored session instead. Any other detail is sent as a generic
     * attribute keyed by getUserSpecificAttribute.
     */
    public static void trackUserDetailChange(ServiceSpecificDetailsChange userDetails){
        switch (userDetails.getSpecificUserDetail()){
            case USER_NAME:
                WebEngageAnalytics.setFullName(userDetails.getValue());
                break;
            case USER_EMAIL:
                WebEngageAnalytics.setEmail(userDetails.getValue());
                break;
            case USER_PHONE:
                WebEngageAnalytics.setPhoneNumber(userDetails.getValue());
                break;
            case USER_BIRTH_DATE:
                WebEngageAnalytics.setBirthDateFromPreference();
                break;
            default:
                WebEngageAnalytics.setUserAttribute(userDetails.getUserSpecificAttribute(),userDetails.getValue());
                break;
        }
    }

    /**
     * Only WEB_ENGAGE is handled. UserAttributes performs a full WebEngage login with profile
     * fields, and UserFieldChange merges its attributes into the current user. Other
     * UserDetailsUpdated types are ignored.
     */
    public static void trackUserDetailsUpdated(UserDetailsUpdated userDetailsUpdated,Analytics.ServicesName servicesName){
        switch (servicesName){
            case WEB_ENGAGE:
                if(userDetailsUpdated instanceof UserAttributes){
                    UserAttributes userAttributes= (UserAttributes) userDetailsUpdated;
                    WebEngageAnalytics.loginUser(userAttributes.userId,userAttributes.getHashMapOfObject(),
                            userAttributes.email,userAttributes.mobile,userAttributes.username);
                }else if(userDetailsUpdated instanceof UserFieldChange){
                    WebEngageAnalytics.setUserAttributes(((UserFieldChange)userDetailsUpdated).getHashMapOfObject());
                }
                break;
        }
    }

    /**
     * Logout exists only for WebEngage; other services fall through without action.
     */
    public static void logout(Analytics.ServicesName servicesName, Context context){
        switch (servicesName){
            case WEB_ENGAGE:
                WebEngageAnalytics.logout();
                break;
        }
    }
    public static void setPushOptIn(Analytics.ServicesName servicesName,boolean shouldAllow){
        switch (servicesName){
            case WEB_ENGAGE :
                WebEngageAnalytics.setPushOptIn(shouldAllow);
                break;
        }
    }

    /**
     * This goes to the GCM register call, which blocks until a token returns, so callers should
     * run it off the main thread.
     */
    public static void setRegistrationId(Analytics.ServicesName servicesName, Context applicationContext,PackageManager packageManager){
        switch (servicesName){
            case WEB_ENGAGE :
                WebEngageAnalytics.setRegistrationId(applicationContext,packageManager);
                break;
        }
    }

    /**
     * The context is cast to Activity, so it must be the running Activity that earlier started the
     * session.
     */
    public static void stopSession(Analytics.ServicesName servicesName,Context currentActivity){
        switch (servicesName){
            case WEB_ENGAGE :
                WebEngageAnalytics.stopSession((Activity) currentActivity);
                break;
        }
    }
    /**
     * These private helpers are reached only through initService.
     */
    private static void initWebEngage(Context applicationContext) {
        WebEngageAnalytics.initialize(applicationContext);
    }

    private static void initMixPanel(Context context){
        MixpanelHelper.init(context);
    }

    private static void initFacebook(Context context) {
        FacebookAnalytics.initFacebook(context);
    }

    private static void initFirebase(Context context) {
        FirebaseAnalyticsManager.initFirebaseAnalytics(context);
    }

    public static String getFirebaseId(){
        return FirebaseAnalyticsManager.getCurrentScreenName();
    }

    /**
     * Despite the names, getFirebaseId and getFacebookId give the current and the previous screen
     * name (the events use them as "screen"/"via"; the previous one when the current is a popup).
     */
    public static String getFacebookId(){
        return FirebaseAnalyticsManager.getPreviousScreenName();
    }

}
