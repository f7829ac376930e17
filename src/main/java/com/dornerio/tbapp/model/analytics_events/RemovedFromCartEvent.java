/*
 * Reports removal of a single product from the cart. Mixpanel and WebEngage receive the product
 * name and ID from getHashMapOfObject. getDataLayerMap wraps the same product in a Tag Manager
 * ecommerce "remove" structure, sent under "removeFromCart". shouldPushOn admits Mixpanel,
 * Facebook and WebEngage.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.google.android.gms.tagmanager.DataLayer;
import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemovedFromCartEvent extends BaseEvent {

    public String productName, productID;

    public RemovedFromCartEvent(Analytics.EventType name, String productName, String productID){
        this.productID = productID;
        this.productName = productName;
    }

    @Override
    public String getEventName() {
        return "";
    }

    @Override
    public Map<String, Object> getDataLayerMap(){

        // The single product gets a fixed quantity of 1 and goes into a one-element list, the same
        // shape the multi-item removal event builds.
        Map<String, Object> productIDMap = new HashMap<String, Object>();
        productIDMap.put("name", productName);
        productIDMap.put("id", productID);
        productIDMap.put("quantity", 1);

        List<Object> allProductsMap = DataLayer.listOf(productIDMap);

        // Nests as ecommerce → {currencyCode "INR", remove → {products: [product]}}.
        Map<String, Object> allValuesMap = DataLayer.mapOf("currencyCode", "INR", "remove", DataLayer.mapOf("products", allProductsMap));

        dataLayerMap = DataLayer.mapOf("ecommerce", allValuesMap);

        return dataLayerMap;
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
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName) {
            case MIX_PANEL:
            case FB:
            case WEB_ENGAGE:
                return true;
        }
        return false;
    }

    @Override
    public String getDataLayerEventName() {
        return "removeFromCart";
    }

    @Override
    public HashMap getHashMapOfObject(){
        map = new HashMap<String, Object>();

        addToMap("productID", productID);
        addToMap("productName", productName);

        return map;
    }
}
