/*
 * Reports interest in the passes list rather than in one pass. The constructor reads login, mobile
 * verification and global-pass state from UserSession. It takes category, module, click text,
 * offer and course-pass flags from a PassesEventAttributes object. getHashMapOfObject turns these
 * into the attribute map shared by the Mixpanel and WebEngage getters, and the event goes to
 * WebEngage, Mixpanel, Branch and FB.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.passes.PassesEventAttributes;

import java.util.HashMap;

public class InterestedInPassesEvent extends BaseEvent {

    public boolean isLoggedIn;
    public boolean isMobileVerified;
    public boolean hasActivePass;
    public boolean hasExpiredPass;
    public int hoursLeft;
    public String screen;
    public boolean inGroup;
    public String module;
    public String productCategory;
    public String clickText;
    public boolean isOnOffer = false;
    public boolean hasActiveCoursePass;
    public boolean hasExpiredCoursePass;

    public InterestedInPassesEvent(boolean isPassesInGroupRetentionSection, PassesEventAttributes passesEventAttributes) {
        // Session state is sampled here, so later login or pass changes don't alter an event
        // already built.
        isLoggedIn = !TextUtils.isEmpty(UserSession.getUserId());
        isMobileVerified = UserSession.isMobileVerified();
        hasExpiredPass = UserSession.hasExpiredPass();
        hasActivePass = UserSession.hasActivePass();
        // Hours left come from the global pass expiry date stored in AppPreferences.
        hoursLeft = com.dornerio.tbapp.models.meldavex.PassBasicUtil.Companion.getPassHoursLeft(app.config.AppPreferences.getGlobalPassExpiryDate());
        // The current screen is used as is; unlike the single-pass event, a pass popup is not
        // swapped for the previous screen.
        screen = FirebaseAnalyticsManager.getCurrentScreenName();
        inGroup = isPassesInGroupRetentionSection;
        this.productCategory = passesEventAttributes.getProductCategory();
        this.module = passesEventAttributes.getModule();
        this.clickText = passesEventAttributes.getClickText();
        this.isOnOffer = passesEventAttributes.isOnOffer();
        // Course-pass flags are taken from the attributes object rather than worked out from the
        // session.
        hasActiveCoursePass = passesEventAttributes.getHasActiveCoursePass();
        hasExpiredCoursePass = passesEventAttributes.getHasExpiredCoursePass();

    }

    @Override
    public String getEventName() {
        return "interested_in_passes";
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName) {
            case WEB_ENGAGE:
            case MIX_PANEL:
            case BRANCH:
            case FB:
                return true;
            default:
                return false;
        }
    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap getHashMapOfObject() {
        map = new HashMap();

        addToMap("hasExpiredPass", hasExpiredPass);
        addToMap("hasActivePass", hasActivePass);
        addToMap("isLoggedIn", isLoggedIn);
        addToMap("isMobileVerified", isMobileVerified);
        // hoursLeft is included only for users with an active or expired pass.
        if (hasActivePass || hasExpiredPass)
            addToMap("hoursLeft", hoursLeft);
        addToMap("screen", screen);
        addToMap("inGroup", inGroup);
        addToMap("productCategory", productCategory);
        addToMap("module", module);
        addToMap("clickText", clickText);
        addToMap("isOnOffer", isOnOffer);
        addToMap("hasActiveCoursePass", hasActiveCoursePass);
        addToMap("hasExpiredCoursePass", hasExpiredCoursePass);

        return map;
    }

    /**
     * Only defers to the base class, so the FB bundle is built exactly as BaseEvent builds it.
     */
    @Override
    public Bundle getBundleForFB() {
        return super.getBundleForFB();
    }
}
