/*
 * Describes a visit to a learn-course page and reports it to six providers. The two constructors
 * copy product, screen, target and group details into public fields. The longer one also records
 * seat and enrollment data and derives pass status from AppPreferences at construction time.
 * getProperties rebuilds the inherited params map from those fields under the ...Key constants,
 * and the Firebase, user and platform getters all return that freshly built map. getBundle sends a
 * smaller fixed set of six strings.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.Date;
import java.util.HashMap;

import app.config.AppPreferences;

public class LearnCourseEvent extends BaseEvent {
    public final String eventName = "learn_course_page_visited";
    public boolean hasActivePass;
    /**
     * Set only by the longer constructor; with the shorter one it stays false.
     */
    public boolean hasExpiredPass;
    public boolean hasLimitedSeats;
    public boolean isFree;
    /**
     * Each ...Key constant is the property name under which getProperties writes the matching
     * field.
     */
    public final String isFreeKey = "isFree";
    public final String isLoggedInKey = "isLoggedIn";
    public Date lastEnrollDate;
    public final String lastEnrollDateKey = "lastEnrollDate";
    public Date liveLearnCourseEndDate;
    public final String liveLearnCourseEndDateKey = "liveLearnCourseEndDate";
    public Date liveLearnCourseStartDate;
    public final String liveLearnCourseStartDateKey = "liveLearnCourseStartDate";
    public String previousScreen;
    public final String previousScreenKey = "previousScreen";
    public String productId;
    public final String productIdKey = "productID";
    public String productName;
    public final String productNameKey = "productName";
    public int productValue;
    public final String productValueKey = "productValue";
    public final String productDurationKey = "productDuration";
    public String productType;
    public final String productTypeKey = "productType";
    public String screen;
    public final String screenKey = "screen";
    public String superGroup;
    public String superGroupId;
    public final String superGroupIdKey = "superGroupID";
    public final String superGroupKey = "superGroup";
    public String target;
    public String targetGroup;
    public String targetGroupId;
    public final String targetGroupIdKey = "targetGroupID";
    public final String targetGroupKey = "targetGroup";
    public String targetId;
    public final String targetIdKey = "targetID";
    public final String targetKey = "target";
    public final String totalNoOfSeatsKey = "totalNoOfSeats";
    /**
     * Set only by the longer constructor, and sent only for products whose type is not SelfPaced.
     */
    public int totalNoOfSeats;
    public final String hasExpiredPassKey = "hasExpiredPass";
    public final String hasActivePassKey = "hasActivePass";
    public final String hasLimitedSeatsKey = "hasLimitedSeats";
    public int productDuration;

    /**
     * The shorter constructor leaves hasLimitedSeats, totalNoOfSeats, lastEnrollDate and both pass
     * flags at their defaults (false, 0, null), and getProperties reports those defaults.
     */
    public LearnCourseEvent(String productName, String productId, String productType, String screen, boolean isFree, int productValue, int productDuration, Date liveLearnCourseStartDate, Date liveLearnCourseEndDate, String target, String targetId, String targetGroup, String targetGroupId, String superGroup, String superGroupId, String previousScreen) {
        this.productName = productName;
        this.productId = productId;
        this.productType = productType;
        this.screen = screen;
        this.isFree = isFree;
        this.productValue = productValue;
        this.productDuration = productDuration;
        this.liveLearnCourseStartDate = liveLearnCourseStartDate;
        this.liveLearnCourseEndDate = liveLearnCourseEndDate;
        this.target = target;
        this.targetId = targetId;
        this.targetGroup = targetGroup;
        this.targetGroupId = targetGroupId;
        this.superGroup = superGroup;
        this.superGroupId = superGroupId;
        this.previousScreen = previousScreen;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        // Returns a map that getProperties builds anew on each call.
        return getProperties();
    }

    @Override
    public Bundle getBundle() {
        // Carries only six string fields; prices, dates and pass flags appear only in the map from
        // getProperties.
        Bundle bundle = new Bundle();
        bundle.putString("productID", this.productId);
        bundle.putString("target", this.target);
        bundle.putString("productType", this.productType);
        bundle.putString("screen", this.screen);
        bundle.putString("productName", this.productName);
        bundle.putString("previousScreen", this.previousScreen);
        return bundle;
    }

    /**
     * Records seat, enrollment and pass data in addition to what the shorter constructor stores.
     */
    public LearnCourseEvent(String productName, String productId, String productType, String screen, boolean isFree, boolean hasLimitedSeats, boolean z13, boolean z14, int productValue, int totalNoOfSeats, int productDuration, Date lastEnrollDate, Date liveLearnCourseStartDate, Date liveLearnCourseEndDate, String target, String targetId, String targetGroup, String targetGroupId, String superGroup, String superGroupId, String previousScreen) {
        this.productName = productName;
        this.productId = productId;
        this.productType = productType;
        this.screen = screen;
        this.isFree = isFree;
        this.hasLimitedSeats = hasLimitedSeats;
        this.productValue = productValue;
        this.totalNoOfSeats = totalNoOfSeats;
        this.productDuration = productDuration;
        this.lastEnrollDate = lastEnrollDate;
        this.liveLearnCourseStartDate = liveLearnCourseStartDate;
        this.liveLearnCourseEndDate = liveLearnCourseEndDate;
        this.target = target;
        this.targetId = targetId;
        this.targetGroup = targetGroup;
        this.targetGroupId = targetGroupId;
        this.superGroup = superGroup;
        this.superGroupId = superGroupId;
        this.previousScreen = previousScreen;
        // Pass state is read from the stored global pass, not from the arguments.
        this.hasExpiredPass = (AppPreferences.getGlobalPassExpiryDate() == null || AppPreferences.isGlobalPassUnderValidity()) ? false : true;
        this.hasActivePass = AppPreferences.isGlobalPassUnderValidity();
    }

    @Override
    public HashMap getProperties() {
        HashMap hashMap = new HashMap();
        // Replaces the inherited params map so that each call starts empty before the addParam
        // calls fill it.
        this.params = hashMap;
        addParam(this.productNameKey, this.productName);
        addParam(this.productIdKey, this.productId);
        addParam(this.productValueKey, Integer.valueOf(this.productValue));
        addParam(this.productTypeKey, this.productType);
        addParam(this.isFreeKey, Boolean.valueOf(this.isFree));
        addParam(this.hasLimitedSeatsKey, Boolean.valueOf(this.hasLimitedSeats));
        addParam(this.lastEnrollDateKey, this.lastEnrollDate);
        addParam(this.productDurationKey, Integer.valueOf(this.productDuration));
        addParam(this.screenKey, this.screen);
        addParam(this.hasExpiredPassKey, Boolean.valueOf(this.hasExpiredPass));
        addParam(this.hasActivePassKey, Boolean.valueOf(this.hasActivePass));
        // isLoggedIn is always sent as true by this method.
        addParam(this.isLoggedInKey, Boolean.TRUE);
        // Seat count and live start and end dates are sent only for non-self-paced products, with
        // the type compared ignoring case, so selfpaced also skips them; a null productType throws
        // NullPointerException here.
        if (!this.productType.equalsIgnoreCase("SelfPaced")) {
            addParam(this.totalNoOfSeatsKey, Integer.valueOf(this.totalNoOfSeats));
            addParam(this.liveLearnCourseStartDateKey, this.liveLearnCourseStartDate);
            addParam(this.liveLearnCourseEndDateKey, this.liveLearnCourseEndDate);
        }
        addParam(this.targetKey, this.target);
        addParam(this.targetIdKey, this.targetId);
        addParam(this.targetGroupKey, this.targetGroup);
        addParam(this.targetGroupIdKey, this.targetGroupId);
        addParam(this.superGroupKey, this.superGroup);
        addParam(this.superGroupIdKey, this.superGroupId);
        addParam(this.previousScreenKey, this.previousScreen);
        return this.params;
    }

    /**
     * Like the Firebase and platform getters, this returns getProperties, so those channels all
     * see the same keys.
     */
    @Override
    public HashMap<String, Object> getUserParams() {
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        return getProperties();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Six providers return true, and any other enum value returns false.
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
