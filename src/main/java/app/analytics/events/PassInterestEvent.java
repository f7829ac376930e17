/*
 * Captures one moment of a user showing interest in a pass, from any of three pass types, as a
 * multi-provider analytics event. Each constructor copies pass details and caller arguments into
 * public fields. It also reads login and global-pass state from AppPreferences, so the event
 * describes the user at creation time. getBundle builds a small Bundle from five fields, while
 * getProperties builds the full parameter map that both the platform and Firebase map getters
 * return. isTrackedBy accepts five providers.
 */
package app.analytics.events;

import android.os.Bundle;
import android.text.TextUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.models.course.CoursePass;
import com.dornerio.tbapp.model.passes.PassesEventAttributes;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.android.meldavex.models.GroupPass;
import com.dornerio.tbapp.models.meldavex.PassBasicUtil;

import app.config.AppPreferences;

import java.util.Date;
import java.util.HashMap;

public class PassInterestEvent extends BaseEvent {

    public String title;
    public String passId;

    public boolean isLoggedIn;
    public boolean isMobileVerified;

    public boolean hasExpiredPass;
    public boolean hasActivePass;
    /**
     * Computed from the global pass expiry date, but getProperties reports it only when the user
     * has an active or expired pass.
     */
    public int hoursLeft;
    public boolean fromPassPopup;
    /**
     * In the first two constructors this is the screen before the pass popup whenever the popup is
     * current; in the group constructor it comes from the caller.
     */
    public String screen;

    public int amount;
    public int quantity;
    public int durationInDays;
    public String paymentMethod;
    public boolean inGroup;
    public String productCategory;
    public String module;
    /**
     * Stays false unless the pass carries offer metadata that reports an available offer.
     */
    public boolean offerAvailable = false;
    public String clickText;
    public String couponCode;

    /**
     * Both course-pass flags are read straight from AppPreferences at construction, not derived
     * from the locals used for the global pass flags.
     */
    public boolean hasActiveCoursePass;
    public boolean hasExpiredCoursePass;

    /**
     * Constructor for a MeldaVex. Login and global-pass state are read from AppPreferences at
     * construction, so they describe the moment the event is created.
     */
    public PassInterestEvent(MeldaVex pass, boolean fromPassPopup, int quantity, int amount, boolean inGroup) {
        // The pass must be non-null; its fields are read directly.
        this.title = pass.title;
        this.passId = pass._id;
        this.fromPassPopup = fromPassPopup;
        this.quantity = quantity;
        this.amount = amount;
        this.durationInDays = pass.durationInDays;
        // Logged in means a non-empty stored user id. Both null and an empty string give false.
        this.isLoggedIn = !TextUtils.isEmpty(AppPreferences.getUserId());
        this.isMobileVerified = AppPreferences.isMobileVerified();
        boolean hasActiveProtract = AppPreferences.isGlobalPassUnderValidity();
        Date expiresAtDate = AppPreferences.getGlobalPassExpiryDate();
        // The two flags are exclusive. With no expiry date both are false; with a date, the
        // validity check picks one. Example: a date is present and validity is false, so
        // hasExpiredPass is true and hasActivePass is false.
        this.hasExpiredPass = expiresAtDate != null && !hasActiveProtract;
        this.hasActivePass = expiresAtDate != null && hasActiveProtract;
        // A null date is passed through here when the user has never had a global pass.
        this.hoursLeft = PassBasicUtil.Companion.getPassHoursLeft(expiresAtDate);
        // Example: current screen is "Pass Popup" and previous is "Home", so screen becomes
        // "Home"; if current is "Pricing", screen is "Pricing". The current screen name must be
        // non-null for equals to be called.
        this.screen = Analytics.getCurrentScreenName().equals("Pass Popup")
                ? Analytics.getPreviousScreenName() : Analytics.getCurrentScreenName();
        this.paymentMethod = pass.getPaymentMethod();
        this.inGroup = inGroup;
        this.productCategory = PassesEventAttributes.Companion.getGLOBAL_PASS();
        this.module = pass.module;
        // Null metadata is treated as no offer, avoiding a call on null.
        this.offerAvailable = pass.testPassOffersMetadata != null ?
                pass.testPassOffersMetadata.isOfferAvailable() : false;
        this.clickText = pass.clickText;
        this.couponCode = pass.couponCode;
        this.hasExpiredCoursePass = AppPreferences.isGlobalPassExpired();
        this.hasActiveCoursePass = AppPreferences.isGlobalPassUnderValidity();
    }

    /**
     * Builds a new Bundle on each call, so callers get independent objects. The amount goes in as
     * an int, and the other four values as strings.
     */
    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("productID", passId);
        bundle.putInt("amount", amount);
        bundle.putString("screen", screen);
        bundle.putString("clickText", clickText);
        bundle.putString("productName", title);
        return bundle;
    }

    @Override
    public String getEventName() {
        return "interested_in_pass";
    }

    /**
     * Replaces the inherited params map on every call, so no entries from an earlier call leak
     * into the result. Each call returns a freshly filled map.
     */
    @Override
    public HashMap getProperties() {
        params = new HashMap();

        addParam("productName", title);
        addParam("productID", passId);
        addParam("productValue", amount);
        addParam("productDuration", durationInDays);
        addParam("hasExpiredPass", hasExpiredPass);
        addParam("hasActivePass", hasActivePass);
        addParam("isLoggedIn", isLoggedIn);
        addParam("isMobileVerified", isMobileVerified);
        // Example: no expiry date stored, so both flags are false and the map omits hoursLeft
        // entirely; with an active pass it is added.
        if (hasActivePass || hasExpiredPass) {
            addParam("hoursLeft", hoursLeft);
        }
        addParam("screen", screen);
        addParam("inGroup", inGroup);
        addParam("quantity", quantity);
        addParam("fromPassPopup", fromPassPopup);
        addParam("paymentMethod", paymentMethod);
        addParam("productCategory", productCategory);
        addParam("module", module);
        addParam("isOnOffer", offerAvailable);
        addParam("clickText", clickText);
        addParam("couponCode", couponCode);
        addParam("hasActiveCoursePass", hasActiveCoursePass);
        addParam("hasExpiredCoursePass", hasExpiredCoursePass);
        return params;
    }

    /**
     * The platform and Firebase maps are the same content, each rebuilt by a separate
     * getProperties call.
     */
    @Override
    public HashMap<String, Object> getPlatformParams() {
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return getProperties();
    }



    /**
     * True for WebEngage, Mixpanel, Branch, Facebook and Firebase; any other provider returns
     * false.
     */
    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        switch (provider) {
            case WEB_ENGAGE:
            case MIX_PANEL:
            case BRANCH:
            case FB:
            case FIREBASE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Course-pass variant. The user and global-pass fields are derived exactly as in the MeldaVex
     * constructor.
     */
    public PassInterestEvent(CoursePass pass, boolean fromPassPopup, int quantity, int amount, boolean inGroup) {
        this.title = pass.getTitle();
        this.passId = pass.getPassId();
        this.fromPassPopup = fromPassPopup;
        this.quantity = quantity;
        this.amount = amount;
        this.durationInDays = pass.getDurationInDays();
        this.isLoggedIn = !TextUtils.isEmpty(AppPreferences.getUserId());
        this.isMobileVerified = AppPreferences.isMobileVerified();
        boolean hasActiveProtract = AppPreferences.isGlobalPassUnderValidity();
        Date expiresAtDate = AppPreferences.getGlobalPassExpiryDate();
        this.hasExpiredPass = expiresAtDate != null && !hasActiveProtract;
        this.hasActivePass = expiresAtDate != null && hasActiveProtract;
        this.hoursLeft = PassBasicUtil.Companion.getPassHoursLeft(expiresAtDate);
        this.screen = Analytics.getCurrentScreenName().equals("Pass Popup")
                ? Analytics.getPreviousScreenName() : Analytics.getCurrentScreenName();
        this.paymentMethod = pass.getPaymentMethod();
        this.inGroup = inGroup;
        this.productCategory = PassesEventAttributes.Companion.getGLOBAL_PASS();
        this.module = pass.getModule();
        // Null course-pass offer metadata is treated as no offer.
        this.offerAvailable = pass.getCoursePassOffersMetadata() != null ?
                pass.getCoursePassOffersMetadata().isOfferAvailable() : false;
        this.clickText = pass.getClickText();
        this.couponCode = pass.getCouponCode();
        this.hasExpiredCoursePass = AppPreferences.isGlobalPassExpired();
        this.hasActiveCoursePass = AppPreferences.isGlobalPassUnderValidity();
    }

    /**
     * Group-pass variant. The screen comes from the caller instead of the current and previous
     * screen names. The offer flag and coupon code are fixed rather than read from the pass, and
     * user and global-pass state is read from AppPreferences as in the other constructors.
     */
    public PassInterestEvent(String screenName, GroupPass pass, boolean fromPassPopup, int quantity, int amount, boolean inGroup) {
        this.title = pass.getTitle();
        this.passId = pass.getId();
        this.fromPassPopup = fromPassPopup;
        this.quantity = quantity;
        this.amount = amount;
        this.durationInDays = pass.getDurationInDay();
        this.isLoggedIn = !TextUtils.isEmpty(AppPreferences.getUserId());
        this.isMobileVerified = AppPreferences.isMobileVerified();
        boolean hasActiveProtract = AppPreferences.isGlobalPassUnderValidity();
        Date expiresAtDate = AppPreferences.getGlobalPassExpiryDate();
        this.hasExpiredPass = expiresAtDate != null && !hasActiveProtract;
        this.hasActivePass = expiresAtDate != null && hasActiveProtract;
        this.hoursLeft = PassBasicUtil.Companion.getPassHoursLeft(expiresAtDate);
        // Stored as given; the Pass Popup substitution used by the other constructors is not
        // applied here.
        this.screen = screenName;
        this.paymentMethod = pass.getPaymentMethod();
        this.inGroup = inGroup;
        this.productCategory = PassesEventAttributes.Companion.getGLOBAL_PASS();
        this.module = pass.getModule();
        // A group pass contributes no offer state, so isOnOffer is always reported as false for
        // this variant.
        this.offerAvailable = false;
        this.clickText = pass.getClickText();
        this.couponCode = "";
        this.hasExpiredCoursePass = AppPreferences.isGlobalPassExpired();
        this.hasActiveCoursePass = AppPreferences.isGlobalPassUnderValidity();
    }
}
