/*
 * Packages a demo-module view into an analytics event. The constructor copies module, product and
 * screen details and normalises two product-type labels. getHashMapOfObject turns these fields
 * into a keyed attribute map, and both the Mixpanel and WebEngage getters return that map
 * unchanged. shouldPushOn admits WebEngage, Branch, Mixpanel and FB, and getEventName supplies the
 * fixed event name.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;

public class DemoModuleViewed extends BaseEvent {

    /**
     * Attribute keys sent with the event; getHashMapOfObject pairs each key with the matching
     * field below.
     */
    private final String EVENT_NAME = "demo_module_viewed";
    private final String ATTR_MODULE_NAME = "moduleName";
    private final String ATTR_MODULE_ID = "moduleID";
    private final String ATTR_MODULE_TYPE = "moduleType";
    private final String ATTR_PRODUCT_NAME = "productName";
    private final String ATTR_PRODUCT_ID = "productID";
    private final String ATTR_PRODUCT_VALUE = "productValue";
    private final String ATTR_PRODUCT_TYPE = "productType";
    private final String ATTR_IS_FREE = "isFree";
    private final String ATTR_SCREEN = "screen";
    private final String ATTR_PRODUCT_COST = "productCost";
    private final String ATTR_MODULE = "module";

    String moduleName, moduleId, moduleType, productName, productId, productType, screen;
    int productValue, productCost;
    boolean isFree;
    String module;

    public DemoModuleViewed(String moduleName, String moduleId, String moduleType,
                            String productName, String productId, String productType,
                            String screen, boolean isFree, int productValue, int productCost, String module) {
        this.moduleName = moduleName;
        this.moduleId = moduleId;
        this.moduleType = moduleType;
        this.productName = productName;
        this.productId = productId;
        this.productType = productType;
        // productType must not be null, because equals is called on it. "Live Class" is stored as
        // "Live" and "Self Paced" as "SelfPaced"; any other label is kept as passed, so "Recorded"
        // stays "Recorded".
        if (productType.equals("Live Class"))
            this.productType = "Live";
        else if (productType.equals("Self Paced"))
            this.productType = "SelfPaced";
        this.screen = screen;
        this.isFree = isFree;
        this.productValue = productValue;
        this.productCost = productCost;
        this.module = module;
    }

    /**
     * Both provider maps come from the same builder, so Mixpanel and WebEngage receive identical
     * keys.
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
        // A new map is placed in the inherited map field on every call, so keys from an earlier
        // call do not carry into this one. The eleven addToMap calls below fill it, and that same
        // object is returned.
        map = new HashMap<>();

        addToMap(ATTR_MODULE_NAME, moduleName);
        addToMap(ATTR_MODULE_ID, moduleId);
        addToMap(ATTR_MODULE_TYPE, moduleType);
        addToMap(ATTR_PRODUCT_NAME, productName);
        addToMap(ATTR_PRODUCT_ID, productId);
        addToMap(ATTR_PRODUCT_TYPE, productType);
        addToMap(ATTR_SCREEN, screen);
        addToMap(ATTR_IS_FREE, isFree);
        addToMap(ATTR_PRODUCT_VALUE, productValue);
        addToMap(ATTR_PRODUCT_COST, productCost);
        addToMap(ATTR_MODULE, module);
        return map;
    }


    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // Providers not listed fall through to default and get false.
        switch (servicesName) {
            case WEB_ENGAGE:
            case BRANCH:
            case MIX_PANEL:
            case FB:
                return true;
            default:
                return false;
        }
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
