/*
 * Captures a first purchase for analytics by combining constructor arguments with session state
 * that is read once at construction: whether a pass is current, its hours left, and the session
 * coupon. Names and ids arrive as parallel comma-separated strings. The Tag Manager payloads turn
 * them into a purchase with revenue and transaction id, while Mixpanel and WebEngage both get a
 * flat map plus split lists. Hours left appear only for renewals, and purchase type and duration
 * only for the global-pass category. shouldPushOn sends to Branch only when the purchase is
 * neither an e-card nor marked to stop events.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.google.android.gms.tagmanager.DataLayer;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.model.passes.PassesEventAttributes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFirstPurchasedEvent extends BaseEvent {
    public String transID, productName, productID, course, exam, productCategory;
    public int finalAmount, num;
    /**
     * The initializer runs before the constructor body, which then replaces this value with the
     * session coupon.
     */
    public String couponCode = "";
    public boolean isEcard, isDirect, stopEvents;
    public int hoursLeft;
    public Date expiry;
    public long productDuration;

    /**
     * productCategory is compared case-insensitively against this value to decide whether the
     * pass-specific keys are added.
     */
    final public static String PRODUCT_GLOBAL_PASS = PassesEventAttributes.Companion.getGLOBAL_PASS();

    public ProductFirstPurchasedEvent(Analytics.EventType eventName, String transID, String productName, String productID,
                                      String course, String exam, int finalAmount, int num,
                                      boolean isEcard, Date expiry,long duration, boolean stopEvents, String productCategory) {

        this.transID = transID;
        this.productName = productName;
        this.productID = productID;
        this.course = course;
        this.exam = exam;
        this.finalAmount = finalAmount;
        this.num = num;
        this.isEcard = isEcard;
        this.expiry = expiry;
        // A purchase made with no current pass counts as direct. Otherwise purchaseType reports it
        // as a renewal.
        this.isDirect = UserSession.getCurrentPass() == null;
        // Integer division truncates at each step. A duration of 86,400,000,000,000 becomes
        // 1,000,000 after the first division and 1 after the second, and any non-negative duration
        // below that gives 0.
        this.productDuration = (int) (duration / 86400000) / 1000000;
        // The hours left are taken before the purchase and are 0 when no pass is current.
        this.hoursLeft = UserSession.getCurrentPass() != null ? UserSession.getCurrentPass().getHoursLeft() : 0;
        this.stopEvents = stopEvents;
        this.productCategory = productCategory;
        this.couponCode = UserSession.getCouponCode();
    }


    private HashMap<String, Object> getHashMapWithListObjects() {

        map = new HashMap<>();
        ArrayList<String> productNameList = new ArrayList<String>(Arrays.asList(productName.split("\\s*,\\s*")));
        ArrayList<String> productIdList = new ArrayList<String>(Arrays.asList(productID.split("\\s*,\\s*")));

        addToMap("transID", transID);

        addToMap("productNameList",productNameList );
        addToMap("productIDList",productIdList );

        addToMap("productName", productName);
        addToMap("productID", productID);
        addToMap("exam", exam);
        addToMap("finalAmount", finalAmount);
        addToMap("currency", "INR");
        addToMap("isEcard", isEcard);
        addToMap("expiry", expiry);
        // The screen name is read when the map is built, not when the event is constructed.
        addToMap("screen",FirebaseAnalyticsManager.getCurrentScreenName());
        // For renewals only. A direct purchase omits hoursLeftBeforePurchase entirely rather than
        // sending 0.
        if(!isDirect){
            addToMap("hoursLeftBeforePurchase", hoursLeft);
        }
        addToMap("stopEvents",stopEvents);
        addToMap("productCategory",productCategory);
        // The null check keeps equalsIgnoreCase from running on a missing category. For a global
        // pass the key records Direct when no pass was current and Renew otherwise.
        if(productCategory!= null && productCategory.equalsIgnoreCase(PRODUCT_GLOBAL_PASS)) {
            addToMap("purchaseType", isDirect ? "Direct" : "Renew");
            addToMap("productDuration",productDuration);
        }

        addToMap("couponCode",couponCode);
        return map;
    }

    // Names and ids are comma-separated lists; one entry per product
    private List<Object> getProductList() {
        String[] tmpProductNameArray = productName.split("\\s*,\\s*");
        String[] tmpProductIdArray = productID.split("\\s*,\\s*");

        List<Object> list = new ArrayList<>();
       // Unequal counts yield an empty product list.
       if(tmpProductIdArray.length==tmpProductNameArray.length) {
            for(int i=0;i<tmpProductNameArray.length;i++){
                Map<String, Object> productDataLayerMap = new HashMap<>();
                productDataLayerMap.put("name", tmpProductNameArray[i]);
                productDataLayerMap.put("id",tmpProductIdArray[i]);
                productDataLayerMap.put("quantity",1);
                list.add(productDataLayerMap);

            }
        }

        return list;
    }

    /**
     * Wraps the same per-product list under a "products" key.
     */
    private Map<String, Object> getProductMapList() {
        String[] tmpProductNameArray = productName.split("\\s*,\\s*");
        String[] tmpProductIdArray = productID.split("\\s*,\\s*");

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

        // Produces ecommerce, then purchase, holding actionField with revenue from finalAmount and
        // id from transID, plus the per-product list.
        dataLayerMap = DataLayer.mapOf("ecommerce",
                DataLayer.mapOf("purchase",
                        DataLayer.mapOf("actionField",
                                DataLayer.mapOf("revenue",finalAmount, "id"
                                        , transID),
                                "products",getProductList())));
        return dataLayerMap;

    }


    @Override
    public Map<String, Object> getEcommerceDataLayerMap() {
        // This is the same purchase structure without the outer ecommerce key, and it also
        // overwrites dataLayerMap.
        dataLayerMap = DataLayer.mapOf("purchase",
                DataLayer.mapOf("actionField",
                        DataLayer.mapOf("revenue",finalAmount, "id"
                                , transID),
                        "products",getProductList()));
        return dataLayerMap;
    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return getHashMapWithListObjects();
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        // Mixpanel and WebEngage both receive the version with the split lists.
        return getHashMapWithListObjects();
    }

    @Override
    public HashMap getHashMapOfObject() {

        map = new HashMap<>();

        addToMap("transID", transID);
        addToMap("productName", productName);
        addToMap("productID", productID);
        addToMap("exam", exam);
        addToMap("finalAmount", finalAmount);
        addToMap("currency", "INR");
        addToMap("isEcard", isEcard);
        if(!isDirect){
            addToMap("hoursLeftBeforePurchase", hoursLeft);
        }

        addToMap("expiry", expiry);
        addToMap("screen",FirebaseAnalyticsManager.getCurrentScreenName());
        addToMap("stopEvents",stopEvents);
        addToMap("productCategory",productCategory);
        if(productCategory!= null && productCategory.equalsIgnoreCase(PRODUCT_GLOBAL_PASS)) {
            addToMap("purchaseType", isDirect ? "Direct" : "Renew");
            addToMap("productDuration",productDuration);
        }
        addToMap("couponCode",couponCode);
        return map;
    }



    @Override
    public String getEventName() {
        return "first_purchase";
    }

    @Override
    public String getDataLayerEventName() {
        return "first_purchase";
    }


    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // WEB_ENGAGE, MIX_PANEL and FB always receive it, and other providers fall through to
        // false.
        switch (servicesName) {
            case WEB_ENGAGE:
            case MIX_PANEL:
            case FB:
                return true;
            case BRANCH:
                // Branch is skipped for e-card purchases and whenever stopEvents is set.
                return !isEcard && !stopEvents;
            default:
        }
        return false;
    }
}
