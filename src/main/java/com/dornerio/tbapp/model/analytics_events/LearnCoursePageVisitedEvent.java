/*
 * Builds the "learn_course_page_visited" analytics payload for a course product page, and accepts
 * only the WEB_ENGAGE, BRANCH, MIX_PANEL and FB providers. The constructor copies the product
 * arguments and takes both pass flags from UserSession at construction time. getHashMapOfObject
 * turns the stored fields into a key/value map that both provider-specific getters return
 * unchanged. Total seats and the live-course start and end dates are included only when the
 * product type is not SelfPaced. The set of keys matches LCInterestedInLearnCourseEvent without
 * that class's click, module, third-party, offer and demo attributes.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.general.UserSession;

import java.util.Date;
import java.util.HashMap;

public class LearnCoursePageVisitedEvent extends BaseEvent{


    /**
     * Each ATTR_ constant is the map key used for its field, so the two classes that share these
     * spellings must change them together to stay consistent.
     */
    private final String EVENT_NAME = "learn_course_page_visited";
    private final String ATTR_PRODUCT_NAME = "productName";
    private final String ATTR_PRODUCT_ID = "productID";
    private final String ATTR_PRODUCT_VALUE = "productValue";
    private final String ATTR_PRODUCT_TYPE = "productType";
    private final String ATTR_IS_FREE = "isFree";
    private final String ATTR_HAS_LIMITED_SEAT = "hasLimitedSeats";
    private final String ATTR_TOTAL_SEATS = "totalNoOfSeats";
    private final String ATTR_LAST_ENROLL_DATE = "lastEnrollDate";
    private final String ATTR_LIVE_LEARN_COURSE_START_DATE = "liveLearnCourseStartDate";
    private final String ATTR_LIVE_LEARN_COURSE_END_DATE = "liveLearnCourseEndDate";
    private final String ATTR_PRODUCT_DURATION = "productDuration";
    private final String ATTR_SCREEN = "screen";
    private final String ATTR_HAS_EXPIRED_PASS = "hasExpiredPass";
    private final String ATTR_HAS_ACTIVE_PASS = "hasActivePass";
    private final String ATTR_IS_LOGGEDIN = "isLoggedIn";

    String productName, productID, productType, screen;
    boolean isFree, hasLimitedSeats, hasExpiredPass, hasActivePass;
    int productValue, totalNoOfSeats, productDuration;
    Date lastEnrollDate, liveLearnCourseStartDate, liveLearnCourseEndDate;

    /**
     * Dates may be null; they are stored as given, and live-course dates are only read for
     * products that are not SelfPaced.
     */
    public LearnCoursePageVisitedEvent(String productName,String productID, String productType, String screen,
                                       boolean isFree, boolean hasLimitedSeats, boolean hasExpiredPass,
                                       boolean hasActivePass, int productValue, int totalNoOfSeats, int productDuration,
                                       Date lastEnrollDate, Date liveLearnCourseStartDate, Date liveLearnCourseEndDate) {
        this.productName = productName;
        this.productID = productID;
        this.productType = productType;
        this.screen = screen;
        this.isFree = isFree;
        this.hasLimitedSeats = hasLimitedSeats;
        // Pass state is read from the session; the hasExpiredPass/hasActivePass arguments are not used
        this.hasExpiredPass = UserSession.hasExpiredPass();
        this.hasActivePass = UserSession.hasActivePass();
        this.productValue = productValue;
        this.totalNoOfSeats = totalNoOfSeats;
        this.productDuration = productDuration;
        this.lastEnrollDate = lastEnrollDate;
        this.liveLearnCourseStartDate = liveLearnCourseStartDate;
        this.liveLearnCourseEndDate = liveLearnCourseEndDate;
    }



    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        // Mixpanel and WebEngage use the same payload, so a key added in getHashMapOfObject
        // reaches both.
        return getHashMapOfObject();
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        return getHashMapOfObject();
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    public HashMap getHashMapOfObject() {
        // The inherited map field is replaced on every call rather than cleared, so a previously
        // returned map is not changed by a later call.
        map = new HashMap();
        addToMap(ATTR_PRODUCT_NAME, productName);
        addToMap(ATTR_PRODUCT_ID, productID);
        addToMap(ATTR_PRODUCT_VALUE, productValue);
        addToMap(ATTR_PRODUCT_TYPE, productType);
        addToMap(ATTR_IS_FREE, isFree);
        addToMap(ATTR_HAS_LIMITED_SEAT, hasLimitedSeats);
        addToMap(ATTR_LAST_ENROLL_DATE, lastEnrollDate);
        addToMap(ATTR_PRODUCT_DURATION, productDuration);
        addToMap(ATTR_SCREEN, screen);
        addToMap(ATTR_HAS_EXPIRED_PASS, hasExpiredPass);
        addToMap(ATTR_HAS_ACTIVE_PASS, hasActivePass);
        // The payload always claims a logged-in user, whatever the session state.
        addToMap(ATTR_IS_LOGGEDIN, true);
        // For example, productType "SELFPACED" leaves out totalNoOfSeats and both live dates,
        // while "Live" includes all three. A null productType throws here before the map is
        // returned.
        if(!productType.equalsIgnoreCase("SelfPaced")){
            addToMap(ATTR_TOTAL_SEATS, totalNoOfSeats);
            addToMap(ATTR_LIVE_LEARN_COURSE_START_DATE, liveLearnCourseStartDate);
            addToMap(ATTR_LIVE_LEARN_COURSE_END_DATE, liveLearnCourseEndDate);
        }

        return map;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // The four listed providers get true, and any other provider gets false.
        switch (servicesName){
            case WEB_ENGAGE:
            case BRANCH:
            case MIX_PANEL:
            case FB:
                return true;
            default:
                return false;
        }
    }
}
