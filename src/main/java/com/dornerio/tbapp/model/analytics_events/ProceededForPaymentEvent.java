/*
 * Turns a checkout step into analytics payloads. The constructor stores the product, amount,
 * coupon and page values, and each getter rebuilds its map from them on every call. Product names
 * and ids arrive as comma-separated strings that are split in parallel, so the i-th name pairs
 * with the i-th id. Tag Manager gets checkout step 1 with a per-product list. Mixpanel gets the
 * flat fields plus the split lists, and WebEngage gets the flat fields only.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.google.android.gms.tagmanager.DataLayer;
import com.dornerio.tbapp.analytics.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProceededForPaymentEvent extends BaseEvent {
    /**
     * productName and productId hold comma-separated lists and must be non-null, because every
     * payload builder calls split on them.
     */
    public String productName, productId, productValue, couponCode, page;
    public int finalAmount, coinsUsed;


    public ProceededForPaymentEvent(Analytics.EventType eventName, String productName, String productId,
                                    int finalAmount, int coinsUsed, String couponCode, String productValue,
                                    String page) {
        this.productName = productName;
        this.productId = productId;
        this.finalAmount = finalAmount;
        this.coinsUsed = coinsUsed;
        this.couponCode = couponCode;
        this.productValue = productValue;
        this.page = page;
    }


    private HashMap<String, Object> getHashMapWithListObjects() {

        // Each call puts a new HashMap in the inherited map field before the addToMap calls below.
        map = new HashMap<>();
        // The regex also trims spaces around each comma: "Maths Pack , Physics" splits into "Maths
        // Pack" and "Physics". String.split drops trailing empty pieces, and an empty string
        // yields one empty entry.
        ArrayList<String> productNameList = new ArrayList<String>(Arrays.asList(productName.split("\\s*,\\s*")));
        ArrayList<String> productIdList = new ArrayList<String>(Arrays.asList(productId.split("\\s*,\\s*")));



        addToMap("productNameList",productNameList );
        addToMap("productIDList",productIdList );

        addToMap("productName", productName);
        addToMap("productID", productId);
        addToMap("finalAmount", finalAmount);
        addToMap("coinsUsed", coinsUsed);
        addToMap("couponCode", couponCode);
        addToMap("productValue", productValue);
        addToMap("page", page);
        // Currency is fixed to INR whatever the product.
        addToMap("currency", "INR");
        return map;
    }

    // Names and ids are comma-separated lists; one entry per product
    private List<Object> getProductList() {
        // Both strings are split the same way as in the Mixpanel map, so indexes line up.
        String[] tmpProductNameArray = productName.split("\\s*,\\s*");
        String[] tmpProductIdArray = productId.split("\\s*,\\s*");

        List<Object> list = new ArrayList<>();
       // Lists whose counts differ cannot be paired, so the result is then empty: names "A, B"
       // with id "1" produce no products.
       if(tmpProductIdArray.length==tmpProductNameArray.length) {
            for(int i=0;i<tmpProductNameArray.length;i++){
                Map<String, Object> productDataLayerMap = new HashMap<>();
                productDataLayerMap.put("name", tmpProductNameArray[i]);
                productDataLayerMap.put("id",tmpProductIdArray[i]);
                // Each split entry counts as a single unit.
                productDataLayerMap.put("quantity",1);
                list.add(productDataLayerMap);

            }
        }

        return list;
    }


    /**
     * Builds the same product list as getProductList but wraps it under a "products" key, which
     * still holds an empty list when the counts differ.
     */
    private Map<String, Object> getProductMapList() {
        String[] tmpProductNameArray = productName.split("\\s*,\\s*");
        String[] tmpProductIdArray = productId.split("\\s*,\\s*");

        Map<String, Object> productlist = new HashMap<>();
        List<Object> list = new ArrayList<>();
       if(tmpProductIdArray.length==tmpProductNameArray.length) {
            for(int i=0;i<tmpProductNameArray.length;i++){
                Map<String, Object> productDataLayerMap = new HashMap<>();
                productDataLayerMap.put("name", tmpProductNameArray[i]);
                productDataLayerMap.put("id",tmpProductIdArray[i]);
                productDataLayerMap.put("quantity",1);
                list.add(productDataLayerMap);

            }
        }
       productlist.put("products",list);

        return productlist;
    }



    @Override
    public Map<String, Object> getDataLayerMap() {
        // DataLayer.mapOf takes alternating keys and values, giving ecommerce, then checkout,
        // holding actionField with step 1 and the products list. The result is also kept in the
        // inherited dataLayerMap field.
        dataLayerMap = DataLayer.mapOf("ecommerce",
                DataLayer.mapOf("checkout",
                        DataLayer.mapOf("actionField",
                                DataLayer.mapOf("step",  1),

                            "products",getProductList()
        )));

        return dataLayerMap;

    }


    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        // Mixpanel gets the split lists as well as the raw strings, while WebEngage below gets
        // only the flat fields.
        return getHashMapWithListObjects();
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap getHashMapOfObject() {
        map = new HashMap<>();

        addToMap("productName", productName);
        addToMap("productID", productId);
        addToMap("finalAmount", finalAmount);
        addToMap("coinsUsed", coinsUsed);
        addToMap("couponCode", couponCode);
        addToMap("productValue", productValue);
        addToMap("page", page);
        addToMap("currency", "INR");
        return map;
    }

    @Override
    public String getEventName() {
        return "";
    }

    @Override
    public String getDataLayerEventName() {
        // Tag Manager pushes this under the same checkout name used as the key inside ecommerce.
        return "checkout";
    }



    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // BRANCH and FB are allowed alongside the two map-based providers, and any other provider
        // falls through to false.
        switch (servicesName) {
            case WEB_ENGAGE:
            case MIX_PANEL:
            case BRANCH:
            case FB:
                return true;
            default:
        }
        return false;
    }
}
