/*
 * Records registration for a demo module. It sends the module's name, id and type, the product's
 * name, id and type, the screen, a free flag and two integer amounts. Property keys are held in
 * constant fields, and one map serves both MIX_PANEL and WEB_ENGAGE. The event goes to WEB_ENGAGE,
 * BRANCH, MIX_PANEL and FB, and any other provider gets false.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;

public class DemoModuleRegistered extends BaseEvent {

    /**
     * Returned by getEventName. The ATTR constants below are the property keys, so renaming one
     * changes the key the analytics services receive.
     */
    private final String EVENT_NAME = "demo_module_registered";

    // ATTRIBUTES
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

    String moduleName;
    String moduleId;
    String moduleType;
    String productName;
    String productId;
    String productType;
    String screen;
    boolean isFree;
    int productValue;
    int productCost;

    public DemoModuleRegistered(String moduleName,
                              String moduleId,
                              String moduleType,
                              String productName,
                              String productId,
                              String productType,
                              String screen,
                              boolean isFree,
                              int productValue,
                              int productCost) {
        this.moduleName = moduleName;
        this.moduleId = moduleId;
        this.moduleType = moduleType;
        this.productName = productName;
        this.productId = productId;
        this.productType = productType;
        this.screen = screen;
        this.isFree = isFree;
        this.productValue = productValue;
        this.productCost = productCost;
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
        // Strings are added only when non-null and non-empty. isFree, productValue and productCost
        // are primitives and always present, so values of false or 0 are still sent.
        map = new HashMap();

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

        return map;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // Each of the four listed providers returns true in its own case; anything else falls
        // through to false.
        switch (servicesName) {
            case WEB_ENGAGE: {
                return true;
            }
            case BRANCH: {
                return true;
            }
            case MIX_PANEL: {
                return true;
            }
            case FB: {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
