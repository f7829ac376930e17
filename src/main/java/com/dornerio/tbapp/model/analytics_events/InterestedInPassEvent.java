/*
 * Captures interest in buying a pass as an analytics event, built from one of three pass sources:
 * a CoursePass, a GroupPass with an explicit screen name, or a MeldaVex. Each constructor copies
 * the product fields from its source. It also reads the user's login, mobile verification,
 * global-pass and course-pass status from UserSession, so the event reflects the session as it was
 * when created. getHashMapOfObject flattens the fields into the attribute map that both the
 * Mixpanel and WebEngage getters return, and shouldPushOn accepts WebEngage, Mixpanel, Branch and
 * FB.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.text.TextUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager;
import com.dornerio.tbapp.android.meldavex.models.GroupPass;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.model.course.coursePass.CoursePass;
import com.dornerio.tbapp.model.passes.PassesEventAttributes;
import com.dornerio.tbapp.model.passes.MeldaVex;

import java.util.Date;
import java.util.HashMap;

public class InterestedInPassEvent extends BaseEvent {

    /**
     * Public fields are set once by a constructor and read when the attribute map is built. The
     * initial values of productValue and isOnOffer are only field defaults, since every
     * constructor assigns both.
     */
    public String productName;
    public String productID;
    public boolean fromPassPopup;
    public int quantity;
    public int productValue = 0;
    public int productDuration;
    public boolean isLoggedIn;
    public boolean isMobileVerified;
    public boolean hasActivePass;
    public boolean hasExpiredPass;
    public int hoursLeft;
    public String screen;
    public String paymentMethod;
    public boolean inGroup;
    public String productCategory;
    public String module;
    public boolean isOnOffer = false;
    public String clickText;
    public String couponCode;
    public boolean hasActiveCoursePass;
    public boolean hasExpiredCoursePass;

    /**
     * quantity and productValue come from the caller rather than the CoursePass, and
     * isPassInGroupRetentionSection becomes inGroup.
     */
    public InterestedInPassEvent(CoursePass coursePass, boolean fromPassPopup, int quantity,
                                 int productValue, boolean isPassInGroupRetentionSection) {
        this.productName = coursePass.getTitle();
        this.productID = coursePass.getPassId();
        this.fromPassPopup = fromPassPopup;
        this.quantity = quantity;
        this.productValue = productValue;
        this.productDuration = coursePass.getDurationInDays();
        // A user counts as logged in when UserSession holds a non-empty user id.
        isLoggedIn = !TextUtils.isEmpty(UserSession.getUserId());
        isMobileVerified = UserSession.isMobileVerified();
        this.hasExpiredPass = UserSession.hasExpiredPass();
        this.hasActivePass = UserSession.hasActivePass();
        // Hours left are computed from the global pass expiry date in AppPreferences, whichever
        // pass source this event was built from.
        this.hoursLeft = com.dornerio.tbapp.models.meldavex.PassBasicUtil.Companion.getPassHoursLeft(app.config.AppPreferences.getGlobalPassExpiryDate());
        // When the pass popup is the current screen, the previous screen is reported instead, so a
        // purchase started from a popup opened over screen X is attributed to X.
        this.screen = FirebaseAnalyticsManager.getCurrentScreenName().equals("Pass Popup") ? FirebaseAnalyticsManager.getPreviousScreenName() : FirebaseAnalyticsManager.getCurrentScreenName();
        this.paymentMethod = coursePass.getPaymentMethod();
        this.inGroup = isPassInGroupRetentionSection;
        // Category is the global-pass value from PassesEventAttributes in all three constructors.
        this.productCategory = PassesEventAttributes.Companion.getGLOBAL_PASS();
        this.module = coursePass.getModule();
        // Missing offer metadata means no offer; the check short-circuits before isOfferAvailable
        // is called.
        this.isOnOffer = coursePass.getCoursePassOffersMetadata() != null && coursePass.getCoursePassOffersMetadata().isOfferAvailable();
        this.clickText = coursePass.getClickText();
        this.couponCode = coursePass.getCouponCode();
        Student.MeldaVexMeta passMeta = UserSession.coursePass;
        // With no course pass in the session, or one without an id, both course-pass flags are
        // false; otherwise expiry is checked against the current time.
        this.hasExpiredCoursePass = passMeta != null && passMeta.getId() != null && UserSession.coursePass.expired(new Date());
        passMeta = UserSession.coursePass;
        this.hasActiveCoursePass = passMeta != null && passMeta.getId() != null && !UserSession.coursePass.expired(new Date());
    }

    public InterestedInPassEvent(String screenName, GroupPass groupPass, boolean fromPassPopup,
                                 int quantity, int productValue, boolean isPassInGroupRetentionSection) {
        this.productName = groupPass.getTitle();
        this.productID = groupPass.getId();
        this.fromPassPopup = fromPassPopup;
        this.quantity = quantity;
        this.productValue = productValue;
        this.productDuration = groupPass.getDurationInDay();
        isLoggedIn = !TextUtils.isEmpty(UserSession.getUserId());
        isMobileVerified = UserSession.isMobileVerified();
        this.hasExpiredPass = UserSession.hasExpiredPass();
        this.hasActivePass = UserSession.hasActivePass();
        this.hoursLeft = com.dornerio.tbapp.models.meldavex.PassBasicUtil.Companion.getPassHoursLeft(app.config.AppPreferences.getGlobalPassExpiryDate());
        // Here the screen is taken as given, with no popup substitution.
        this.screen = screenName;
        this.paymentMethod = groupPass.getPaymentMethod();
        this.inGroup = isPassInGroupRetentionSection;
        this.productCategory = PassesEventAttributes.Companion.getGLOBAL_PASS();
        this.module = groupPass.getModule();
        // Group passes are never reported as on offer and carry an empty coupon code.
        this.isOnOffer = false;
        this.clickText = groupPass.getClickText();
        this.couponCode = "";
        Student.MeldaVexMeta passMeta = UserSession.coursePass;
        this.hasExpiredCoursePass = passMeta != null && passMeta.getId() != null && UserSession.coursePass.expired(new Date());
        passMeta = UserSession.coursePass;
        this.hasActiveCoursePass = passMeta != null && passMeta.getId() != null && !UserSession.coursePass.expired(new Date());

    }

    public InterestedInPassEvent(MeldaVex meldaVex, boolean fromPassPopup, int quantity,
                                 int productValue, boolean isPassInGroupRetentionSection) {
        this.productName = meldaVex.title;
        this.productID = meldaVex._id;
        this.fromPassPopup = fromPassPopup;
        this.quantity = quantity;
        this.productValue = productValue;
        this.productDuration = meldaVex.durationInDays;
        isLoggedIn = !TextUtils.isEmpty(UserSession.getUserId());
        isMobileVerified = UserSession.isMobileVerified();
        this.hasExpiredPass = UserSession.hasExpiredPass();
        this.hasActivePass = UserSession.hasActivePass();
        this.hoursLeft = com.dornerio.tbapp.models.meldavex.PassBasicUtil.Companion.getPassHoursLeft(app.config.AppPreferences.getGlobalPassExpiryDate());
        // Same popup substitution as in the CoursePass constructor.
        this.screen = FirebaseAnalyticsManager.getCurrentScreenName().equals("Pass Popup") ? FirebaseAnalyticsManager.getPreviousScreenName() : FirebaseAnalyticsManager.getCurrentScreenName();
        this.paymentMethod = meldaVex.getPaymentMethod();
        this.inGroup = isPassInGroupRetentionSection;
        this.productCategory = PassesEventAttributes.Companion.getGLOBAL_PASS();
        this.module = meldaVex.module;
        // Reads MeldaVex fields directly; null offer metadata yields false.
        this.isOnOffer = meldaVex.testPassOffersMetadata != null ? meldaVex.testPassOffersMetadata.isOfferAvailable() : false;
        this.clickText = meldaVex.clickText;
        this.couponCode = meldaVex.couponCode;
        Student.MeldaVexMeta passMeta = UserSession.coursePass;
        this.hasExpiredCoursePass = passMeta != null && passMeta.getId() != null && UserSession.coursePass.expired(new Date());
        passMeta = UserSession.coursePass;
        this.hasActiveCoursePass = passMeta != null && passMeta.getId() != null && !UserSession.coursePass.expired(new Date());

    }

    @Override
    public String getEventName() {
        return "interested_in_pass";
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // Other providers get false.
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

    /**
     * Both provider getters return the same map built below.
     */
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
        // A fresh map replaces the inherited map field on each call before the addToMap calls fill
        // it.
        map = new HashMap();

        addToMap("productName", productName);
        addToMap("productID", productID);
        addToMap("productValue", productValue);
        addToMap("productDuration", productDuration);
        addToMap("hasExpiredPass", hasExpiredPass);
        addToMap("hasActivePass", hasActivePass);
        addToMap("isLoggedIn", isLoggedIn);
        addToMap("isMobileVerified", isMobileVerified);
        // hoursLeft is sent only when the user has an active or an expired pass; a user with
        // neither gets a map without that key.
        if (hasActivePass || hasExpiredPass)
            addToMap("hoursLeft", hoursLeft);
        addToMap("screen", screen);
        addToMap("inGroup", inGroup);
        addToMap("quantity", quantity);
        addToMap("fromPassPopup", fromPassPopup);
        addToMap("paymentMethod", paymentMethod);
        addToMap("productCategory", productCategory);
        addToMap("module", module);
        addToMap("isOnOffer", isOnOffer);
        addToMap("clickText", clickText);
        addToMap("couponCode", couponCode);
        addToMap("hasActiveCoursePass", hasActiveCoursePass);
        addToMap("hasExpiredCoursePass", hasExpiredCoursePass);

        return map;
    }
}
