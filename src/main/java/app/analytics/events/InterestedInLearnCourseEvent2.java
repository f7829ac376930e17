/*
 * Describes an "interested_in_learn_course" analytics event for a learn course, sent to six
 * providers. The constructor snapshots product, schedule and target details, reads the global pass
 * flags from AppPreferences at that moment, and fills the third-party fields from an
 * LCInterestedInLearnCourseEventAttributes. getBundle carries a small set of six string keys,
 * while getProperties rebuilds the inherited params map with the full set, and the user, platform
 * and Firebase getters all return that freshly rebuilt map.
 */
package app.analytics.events;

import android.os.Bundle;

import app.config.AppPreferences;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.LCInterestedInLearnCourseEventAttributes;

import org.jetbrains.annotations.NotNull;

import java.util.Date;
import java.util.HashMap;

public class InterestedInLearnCourseEvent2 extends BaseEvent {
    public String productName;
    public String productId;
    /**
     * Costs, values, seat count and duration are plain ints with no unit conversion; they are
     * passed through to getProperties as given.
     */
    public int productCost;
    public int productValue;
    public String productType;
    public boolean isFree;
    public boolean hasLimitedSeats;
    public int totalNoOfSeats;
    /**
     * Dates are stored as passed in; lastEnrollDate is always sent by getProperties, the live
     * start and end dates only for types other than self-paced.
     */
    public Date lastEnrollDate;
    public Date liveLearnCourseStartDate;
    public Date liveLearnCourseEndDate;
    public int productDuration;
    public String screen;
    public boolean hasExpiredPass;
    public boolean hasActivePass;
    public String thirdPartyName;
    public String clickText;
    public String module;
    public boolean isThirdParty;
    public boolean onOffer;
    public boolean hasViewedDemo;
    public String target;
    public String targetId;
    public String targetGroup;
    public String targetGroupId;
    public String superGroup;
    public String superGroupId;

    /**
     * Key names are instance constants shared by getBundle and getProperties; isLoggedInKey has no
     * matching field because its value is fixed.
     */
    public final String eventName = "interested_in_learn_course";
    public final String productNameKey = "productName";
    public final String productIdKey = "productID";
    public final String productCostKey = "productCost";
    public final String productValueKey = "productValue";
    public final String productTypeKey = "productType";
    public final String isFreeKey = "isFree";
    public final String hasLimitedSeatsKey = "hasLimitedSeats";
    public final String totalNoOfSeatsKey = "totalNoOfSeats";
    public final String lastEnrollDateKey = "lastEnrollDate";
    public final String liveLearnCourseStartDateKey = "liveLearnCourseStartDate";
    public final String liveLearnCourseEndDateKey = "liveLearnCourseEndDate";
    public final String productDurationKey = "productDuration";
    public final String screenKey = "screen";
    public final String hasExpiredPassKey = "hasExpiredPass";
    public final String hasActivePassKey = "hasActivePass";
    public final String thirdPartyNameKey = "thirdPartyName";
    public final String clickTextKey = "clickText";
    public final String moduleKey = "module";
    public final String isThirdPartyKey = "isThirdParty";
    public final String onOfferKey = "onOffer";
    public final String hasViewedDemoKey = "hasViewedDemo";
    public final String isLoggedInKey = "isLoggedIn";
    public final String targetKey = "target";
    public final String targetIdKey = "targetID";
    public final String targetGroupKey = "targetGroup";
    public final String targetGroupIdKey = "targetGroupID";
    public final String superGroupKey = "superGroup";
    public final String superGroupIdKey = "superGroupID";


    public InterestedInLearnCourseEvent2(String productName,
                                         String productId,
                                         String productType,
                                         String screen,
                                         boolean isFree,
                                         boolean hasLimitedSeats,
                                         boolean isPassValid,
                                         boolean isLearnCoursePremium,
                                         int productCost,
                                         int productValue,
                                         int totalNoOfSeats,
                                         int productDuration,
                                         Date lastEnrollDate,
                                         Date liveLearnStartDate,
                                         Date liveLearnEndDate,
                                         String target,
                                         String targetId,
                                         String targetGroup,
                                         String targetGroupId,
                                         String superGroup,
                                         String superGroupId,
                                         LCInterestedInLearnCourseEventAttributes thirdPartyLCAttr
    ) {
        this.productName = productName;
        this.productId = productId;
        this.productType = productType;
        this.screen = screen;
        this.isFree = isFree;
        this.hasLimitedSeats = hasLimitedSeats;
        // Pass state is captured here, not when the event is sent, so a pass that expires or
        // renews between construction and sending is not reflected.
        this.hasExpiredPass = AppPreferences.isGlobalPassExpired();
        this.hasActivePass = AppPreferences.isGlobalPassUnderValidity();
        this.productCost = productCost;
        this.productValue = productValue;
        this.totalNoOfSeats = totalNoOfSeats;
        this.productDuration = productDuration;
        this.lastEnrollDate = lastEnrollDate;
        this.liveLearnCourseStartDate = liveLearnStartDate;
        this.liveLearnCourseEndDate = liveLearnEndDate;
        // Only target among these six goes into the Bundle; all six go into getProperties.
        this.target = target;
        this.targetId = targetId;
        this.targetGroup = targetGroup;
        this.targetGroupId = targetGroupId;
        this.superGroup = superGroup;
        this.superGroupId = superGroupId;
        // thirdPartyLCAttr must not be null or this line throws. Its values land under differently
        // named fields: course name becomes thirdPartyName, course id becomes clickText, CTA text
        // becomes module, isEnrolled becomes isThirdParty, isPurchased becomes onOffer and isFree
        // becomes hasViewedDemo.
        this.thirdPartyName = thirdPartyLCAttr.getCourseName();
        this.clickText = thirdPartyLCAttr.getCourseId();
        this.module = thirdPartyLCAttr.getCtaText();
        this.isThirdParty = thirdPartyLCAttr.isEnrolled();
        this.onOffer = thirdPartyLCAttr.isPurchased();
        this.hasViewedDemo = thirdPartyLCAttr.isFree();
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @NotNull
    @Override
    public Bundle getBundle() {
        // Only six string keys go into the Bundle; null fields are stored as null values rather
        // than skipped, and the counts, dates and flags appear only in getProperties.
        Bundle bundle = new Bundle();
        bundle.putString(productIdKey, productId);
        bundle.putString(targetKey, target);
        bundle.putString(screenKey, screen);
        bundle.putString(clickTextKey, clickText);
        bundle.putString(productTypeKey, productType);
        bundle.putString(productNameKey, productName);
        return bundle;
    }

    @Override
    public HashMap getProperties() {
        // params is inherited and replaced with a new empty map on each call before the keys are
        // added, and that same map is what the method returns.
        params = new HashMap<String, Object>();
        addParam(productNameKey, productName);
        addParam(productIdKey, productId);
        addParam(productCostKey, productCost);
        addParam(productValueKey, productValue);
        addParam(productTypeKey, productType);
        addParam(isFreeKey, isFree);
        addParam(hasLimitedSeatsKey, hasLimitedSeats);
        addParam(lastEnrollDateKey, lastEnrollDate);
        addParam(productDurationKey, productDuration);
        addParam(screenKey, screen);
        addParam(hasExpiredPassKey, hasExpiredPass);
        addParam(hasActivePassKey, hasActivePass);
        addParam(thirdPartyNameKey, thirdPartyName);
        addParam(clickTextKey, clickText);
        addParam(moduleKey, module);
        addParam(isThirdPartyKey, isThirdParty);
        addParam(onOfferKey, onOffer);
        addParam(hasViewedDemoKey, hasViewedDemo);
        // isLoggedIn is always reported as true by this event.
        addParam(isLoggedInKey, true);

        // productType must be non-null here. The comparison ignores case, so "selfpaced" also
        // skips the seat count and live start and end dates, while a type such as "Live" includes
        // all three.
        if (!productType.equalsIgnoreCase("SelfPaced")) {
            addParam(totalNoOfSeatsKey, totalNoOfSeats);
            addParam(liveLearnCourseStartDateKey, liveLearnCourseStartDate);
            addParam(liveLearnCourseEndDateKey, liveLearnCourseEndDate);
        }
        // Target fields are added last, after the conditional schedule block, whatever the
        // productType.
        addParam(targetKey, target);
        addParam(targetIdKey, targetId);
        addParam(targetGroupKey, targetGroup);
        addParam(targetGroupIdKey, targetGroupId);
        addParam(superGroupKey, superGroup);
        addParam(superGroupIdKey, superGroupId);
        return params;
    }

    @Override
    public HashMap<String, Object> getUserParams() {
        // User, platform and Firebase params all call getProperties, so each call rebuilds params
        // and returns the new map.
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return getProperties();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // A null provider makes the switch throw a NullPointerException; any provider not listed
        // falls through to false.
        switch (analyticsProvider) {
            case WEB_ENGAGE:
            case BRANCH:
            case MIX_PANEL:
            case FB:
            case INTERCOM:
            case FIREBASE:
                return true;

            default:
                return false;
        }
    }
}
