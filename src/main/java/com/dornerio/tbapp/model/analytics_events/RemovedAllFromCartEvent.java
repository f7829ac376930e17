/*
 * Reports removal of several cart items at once, where names and IDs arrive as comma-separated
 * strings in matching order. Mixpanel gets both the raw strings and the split lists, and WebEngage
 * gets only the raw strings. The Tag Manager data layer receives an ecommerce "remove" block under
 * the "removeFromCart" event name. Both strings must be non-null, because each payload builder
 * splits them.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.google.android.gms.tagmanager.DataLayer;
import com.dornerio.tbapp.analytics.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemovedAllFromCartEvent extends BaseEvent {

    private String productName;
    private String productID;

    /**
     * Only the two product strings are stored; the event type argument is not kept.
     */
    public RemovedAllFromCartEvent(Analytics.EventType name, String productName, String productID){
        this.productName = productName;
        this.productID = productID;
    }

    @Override
    public String getEventName() {
        return "";
    }

    private HashMap<String, Object> getHashMapWithListObjects(){
        map = new HashMap<String, Object>();

        // The pattern splits on commas and drops whitespace around them, so "Maths Pack , GK Pack"
        // becomes ["Maths Pack", "GK Pack"].
        ArrayList<String> names = new ArrayList<>(Arrays.asList(productName.split("\\s*,\\s*")));
        ArrayList<String> ids = new ArrayList<>(Arrays.asList(productID.split("\\s*,\\s*")));

        addToMap("productNameList", names);
        addToMap("productIDList", ids);
        addToMap("productName", productName);
        addToMap("productID", productID);

        return map;
    }

    /**
     * Pairs names and IDs by position into product entries, each with quantity 1.
     */
    private Map<String, Object> getProductMapList() {
        String[] productNameList = productName.split("\\s*,\\s*");
        String[] productIdList = productID.split("\\s*,\\s*");
        Map<String, Object> productsObj;

        productsObj = new HashMap<String, Object>();
        List<Object> prodArray = new ArrayList<>();
        // If the counts differ, for example two names but one ID, no pairing is attempted and
        // "products" is an empty list rather than a mismatched one.
        if (productIdList.length == productNameList.length) {

            for (int ind = 0; ind < productNameList.length; ind++) {
                Map<String, Object> prod_info = new HashMap<String, Object>();
                prod_info.put("name", productNameList[ind]);
                prod_info.put("id", productIdList[ind]);
                prod_info.put("quantity", 1);
                prodArray.add(prod_info);
            }
        }
        productsObj.put("products", prodArray);

        return productsObj;
    }

    @Override
    public Map<String, Object> getDataLayerMap(){

        // Produces {"ecommerce": {"currencyCode": "INR", "remove": {"products": [...]}}}, with
        // each level built by DataLayer.mapOf from key/value pairs.
        dataLayerMap = DataLayer.mapOf("ecommerce", DataLayer.mapOf("currencyCode", "INR", "remove", getProductMapList()));

        return dataLayerMap;
    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return getHashMapWithListObjects();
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

        addToMap("productName", productName);
        addToMap("productID", productID);

        return map;
    }
}
