/*
 * Builds the "section_started" analytics payload for a section within a parent product, and
 * accepts only the WEB_ENGAGE, BRANCH, MIX_PANEL and FB providers. The constructor stores twelve
 * values unchanged, and getHashMapOfObject writes each of them under its own key. Unlike the
 * course events, this map has no conditional keys, so its shape is fixed.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;

public class LCSectionStartedEvent extends BaseEvent{

    private final String EVENT_NAME = "section_started";
    /**
     * The key spellings here are what the providers see; the ATTR_ names simply mirror them.
     */
    private final String ATTR_sectionName = "sectionName";
    private final String ATTR_sectionID = "sectionID";
    private final String ATTR_parentProductCategory = "parentProductCategory";
    private final String ATTR_parentProductType = "parentProductType";
    private final String ATTR_parentProductName = "parentProductName";
    private final String ATTR_parentProductID = "parentProductID";
    private final String ATTR_screen = "screen";
    private final String ATTR_module = "module";
    private final String ATTR_noOfModules = "noOfModules";
    private final String ATTR_order = "order";
    private final String ATTR_isParentFree = "isParentFree";
    private final String ATTR_onTime = "onTime";

    String sectionName, sectionID, parentProductCategory, parentProductType, parentProductName, parentProductID, screen, module;
    /**
     * order and noOfModules are passed through as given, with no range check against each other.
     */
    int noOfModules, order;
    boolean isParentFree, onTime;

    public LCSectionStartedEvent(String sectionName, String sectionID, String parentProductCategory,
                                 String parentProductType, String parentProductName, String parentProductID, String screen,
                                 String module, int noOfModules, int order, boolean isParentFree, boolean onTime) {
        this.sectionName = sectionName;
        this.sectionID = sectionID;
        this.parentProductCategory = parentProductCategory;
        this.parentProductType = parentProductType;
        this.parentProductName = parentProductName;
        this.parentProductID = parentProductID;
        this.screen = screen;
        this.module = module;
        this.noOfModules = noOfModules;
        this.order = order;
        this.isParentFree = isParentFree;
        this.onTime = onTime;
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
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    public HashMap getHashMapOfObject() {
        // Every call creates a new map in the inherited field, so building the payload twice gives
        // two independent maps with the same twelve entries.
        map = new HashMap();

        addToMap(ATTR_sectionName, sectionName);
        addToMap(ATTR_sectionID, sectionID);
        addToMap(ATTR_parentProductCategory, parentProductCategory);
        addToMap(ATTR_parentProductType, parentProductType);
        addToMap(ATTR_parentProductName, parentProductName);
        addToMap(ATTR_parentProductID, parentProductID);
        addToMap(ATTR_screen, screen);
        addToMap(ATTR_module, module);
        addToMap(ATTR_noOfModules, noOfModules);
        addToMap(ATTR_order, order);
        addToMap(ATTR_isParentFree, isParentFree);
        // All twelve keys are added on every call, even when a String field is null; how null
        // values are handled is left to addToMap.
        addToMap(ATTR_onTime, onTime);


        return map;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // Any provider other than the four listed gets false, so the event is not delivered to it.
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
