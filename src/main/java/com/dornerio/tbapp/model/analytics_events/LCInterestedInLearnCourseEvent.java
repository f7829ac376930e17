/*
 * Builds the "interested_in_learn_course" analytics payload from a course product's details plus
 * an extra attributes object, and accepts only the WEB_ENGAGE, BRANCH, MIX_PANEL and FB providers.
 * The constructor copies the product arguments, reads pass state from UserSession once at
 * construction, and takes the third-party, click-text, module, offer and demo fields from
 * LCInterestedInLearnCourseEventAttributes. getHashMapOfObject later builds the key/value map from
 * these stored fields, and both provider-specific getters return that same map. Seat count and
 * live-course dates are included only for products whose type is not SelfPaced.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.general.UserSession;

import java.util.Date;
import java.util.HashMap;

public class LCInterestedInLearnCourseEvent extends BaseEvent {

    /**
     * These strings are the keys of the map this event returns, so renaming one changes the
     * property name for every provider that receives the map.
     */
    private final String EVENT_NAME = "interested_in_learn_course";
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
    private final String ATTR_THIRD_PARTY_NAME = "thirdPartyName";
    private final String ATTR_CLICK_TEXT = "clickText";
    private final String ATTR_MODULE = "module";
    private final String ATTR_IS_THIRD_PARTY = "isThirdParty";
    private final String ATTR_ON_OFFER = "onOffer";
    private final String ATTR_HAS_VIEWED_DEMO = "hasViewedDemo";
    private final String ATTR_IS_LOGGEDIN = "isLoggedIn";

    /**
     * Every field is set once in the constructor, and getHashMapOfObject only reads them, so a map
     * built later still reflects the values captured when the event was created.
     */
    String productName, productID, productType, screen;
    boolean isFree, hasLimitedSeats, hasExpiredPass, hasActivePass;
    int productValue, totalNoOfSeats, productDuration;
    Date lastEnrollDate, liveLearnCourseStartDate, liveLearnCourseEndDate;

    String  thirdPartyName ,clickText ,module;
    boolean isThirdParty ,onOffer ,hasViewedDemo;


    /**
     * The attributes argument must not be null, because its getters are called without a check.
     */
    public LCInterestedInLearnCourseEvent(String productName, String productID, String productType, String screen,
                                          boolean isFree, boolean hasLimitedSeats, boolean hasExpiredPass,
                                          boolean hasActivePass, int productValue, int totalNoOfSeats, int productDuration,
                                          Date lastEnrollDate, Date liveLearnCourseStartDate, Date liveLearnCourseEndDate,
                                          LCInterestedInLearnCourseEventAttributes attributes){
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

        // The remaining fields come from the attributes object rather than from separate
        // parameters, which keeps this long parameter list from growing further.
        this.thirdPartyName = attributes.getThirdPartyName();
        this.clickText = attributes.getClickText();
        this.module = attributes.getModule();
        this.isThirdParty = attributes.isThirdParty();
        this.onOffer = attributes.getOnOffer();
        this.hasViewedDemo = attributes.getHasViewedDemo();

    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        // Mixpanel and WebEngage receive identical content, and each call builds a new map.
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
        // Assigning a new map to the inherited field on every call stops entries from an earlier
        // call from leaking into this payload.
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
        addToMap(ATTR_THIRD_PARTY_NAME, thirdPartyName);
        addToMap(ATTR_CLICK_TEXT, clickText);
        addToMap(ATTR_MODULE, module);
        addToMap(ATTR_IS_THIRD_PARTY, isThirdParty);
        addToMap(ATTR_ON_OFFER, onOffer);
        addToMap(ATTR_HAS_VIEWED_DEMO, hasViewedDemo);
        // isLoggedIn is always reported as true; no session check is made here.
        addToMap(ATTR_IS_LOGGEDIN, true);

        // The comparison ignores case, so "SelfPaced" and "selfpaced" both skip the three
        // live-course keys, while a type such as "Live" adds them. productType must not be null,
        // or this call throws a NullPointerException.
        if(!productType.equalsIgnoreCase("SelfPaced")){
            addToMap(ATTR_TOTAL_SEATS, totalNoOfSeats);
            addToMap(ATTR_LIVE_LEARN_COURSE_START_DATE, liveLearnCourseStartDate);
            addToMap(ATTR_LIVE_LEARN_COURSE_END_DATE, liveLearnCourseEndDate);
        }
        return map;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // This returns true for the four listed providers and false for any other.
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
