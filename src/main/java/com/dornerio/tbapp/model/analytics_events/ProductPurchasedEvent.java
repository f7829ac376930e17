/*
 * Reports a completed purchase to analytics in several category-specific shapes. Four constructors
 * cover the plain, module-and-screen, explicit-renewal and group-purchase cases. They differ in
 * which optional fields they fill and in where isDirect comes from. The map builders add category
 * keys: duration and purchase type for a global pass, subtotal and quantity for a group pass, and
 * a quantity of 1 for a combo pack. They read pass status and the current screen from the session
 * at build time. Tag Manager receives the purchase revenue, transaction id and a per-product list.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.google.android.gms.tagmanager.DataLayer;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager;
import com.dornerio.tbapp.general.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductPurchasedEvent extends BaseEvent {
    /**
     * These category values are matched against productCategory. COMBO_PACK is matched with equals
     * and the others with equalsIgnoreCase.
     */
    public static final String PRODUCT_COMBO_PACK = "ComboPack";
    public static final String PRODUCT_TEST_SERIES = "TestSeries";
    public static final String PRODUCT_GLOBAL_PASS = "GlobalPass";
    public static final String PRODUCT_LEARN_COURSE = "LearnCourse";
    public static final String PRODUCT_GROUP_PASS = "PassGroupPurchase";
    /**
     * Only productType has an initializer in this declaration, so the other strings start null
     * unless a constructor sets them.
     */
    public String transID, productName, productID, course, exam, productCategory, productType = "";
    public int finalAmount, num, groupSubTotal, quantity;
    /**
     * module and couponCode keep these empty defaults in constructors that do not assign them.
     */
    public String module = "";
    public String couponCode = "";
    /**
     * Must stay non-null, because the map builders call isEmpty on it and two constructors assign
     * it straight from their arguments.
     */
    public String previousScreen = "";
    public boolean isEcard, isDirect, stopEvents;
    public int hoursLeft;

    /**
     * No constructor sets the third-party fields, so they are sent as false and empty unless
     * assigned after construction.
     */
    public boolean isThirdParty = false;
    public String thirdPartyName = "";

    public Date expiry;
    public long productDuration;
    public boolean onOffer = false;

    /**
     * This is the only constructor that copies the session coupon. The others leave couponCode
     * empty.
     */
    public ProductPurchasedEvent(Analytics.EventType eventName, String transID, String productName, String productID,
                                 String course, String exam, int finalAmount, int num,
                                 boolean isEcard, Date expiry, long duration, boolean stopEvents, String productCategory, boolean onOffer) {

        this.transID = transID;
        this.productName = productName;
        this.productID = productID;
        this.course = course;
        this.exam = exam;
        this.finalAmount = finalAmount;
        this.num = num;
        this.isEcard = isEcard;
        this.expiry = expiry;
        this.isDirect = UserSession.getCurrentPass() == null;
        // For non-negative durations, dividing by 24, 60, 60 and 1000 in turn equals one division
        // by 86,400,000. The result is then divided by 1,000,000 again, so 172,800,000,000,000
        // gives 2,000,000 and then 2.
        this.productDuration = (int) (duration / 24 / 60 / 60 / 1000) / 1000000;
        this.hoursLeft = UserSession.getCurrentPass() != null ? UserSession.getCurrentPass().getHoursLeft() : 0;
        this.stopEvents = stopEvents;
        this.productCategory = productCategory;
        this.couponCode = UserSession.getCouponCode();
        this.onOffer = onOffer;
    }

    /**
     * Adds productType, module and previousScreen, while couponCode keeps its empty default.
     */
    public ProductPurchasedEvent(Analytics.EventType eventName, String transID, String productName, String productID, String course, String exam, int finalAmount,
                                 int num, boolean isEcard, Date expiry, long duration, boolean stopEvents, String productCategory, String productType,
                                 String module, String previousScreen, boolean onOffer) {
        this.transID = transID;
        this.productName = productName;
        this.productID = productID;
        this.course = course;
        this.exam = exam;
        this.finalAmount = finalAmount;
        this.num = num;
        this.isEcard = isEcard;
        this.expiry = expiry;
        this.isDirect = UserSession.getCurrentPass() == null;
        this.productDuration = (int) (duration / 1000 / 60 / 60 / 24) / 1000000;
        this.hoursLeft = UserSession.getCurrentPass() != null ? UserSession.getCurrentPass().getHoursLeft() : 0;
        this.stopEvents = stopEvents;
        this.productCategory = productCategory;
        this.productType = productType;
        this.module = module;
        this.previousScreen = previousScreen;
        this.onOffer = onOffer;
    }

    /**
     * Takes no event type. isDirect comes from the caller's isRenew flag instead of from the
     * session pass, so a renewal is reported even when UserSession has no current pass. hoursLeft
     * is still read from the session.
     */
    public ProductPurchasedEvent(String transID, String productName, String productID, String course,
                                 String exam, int finalAmount, int num, boolean isEcard,
                                 Date expiry, long duration, boolean stopEvents, String productCategory,
                                 String productType, String module, boolean isRenew, String previousScreen, boolean onOffer) {
        this.transID = transID;
        this.productName = productName;
        this.productID = productID;
        this.course = course;
        this.exam = exam;
        this.finalAmount = finalAmount;
        this.num = num;
        this.isEcard = isEcard;
        this.expiry = expiry;
        this.productDuration = (int) (duration / 1000 / 60 / 60 / 24) / 1000000;
        this.hoursLeft = UserSession.getCurrentPass() != null ? UserSession.getCurrentPass().getHoursLeft() : 0;
        this.stopEvents = stopEvents;
        this.productCategory = productCategory;
        this.productType = productType;
        this.module = module;
        this.isDirect = !isRenew;
        this.previousScreen = previousScreen;
        this.onOffer = onOffer;
    }

    /**
     * Group-purchase form: sets groupSubTotal and quantity, which are only sent for the group-pass
     * category. module and previousScreen keep their empty defaults.
     */
    public ProductPurchasedEvent(Analytics.EventType eventName, String transID, String productName, String productID, String course, String exam, int finalAmount,
                                 int num, boolean isEcard, Date expiry, long duration, boolean stopEvents, String productCategory, String productType,
                                 int groupSubTotal, int quantity, boolean onOffer) {
        this.transID = transID;
        this.productName = productName;
        this.productID = productID;
        this.course = course;
        this.exam = exam;
        this.finalAmount = finalAmount;
        this.num = num;
        this.isEcard = isEcard;
        this.expiry = expiry;
        this.isDirect = UserSession.getCurrentPass() == null;
        this.productDuration = (int) (duration / 1000 / 60 / 60 / 24) / 1000000;
        this.hoursLeft = UserSession.getCurrentPass() != null ? UserSession.getCurrentPass().getHoursLeft() : 0;
        this.stopEvents = stopEvents;
        this.productCategory = productCategory;
        this.productType = productType;
        this.groupSubTotal = groupSubTotal;
        this.quantity = quantity;
        this.onOffer = onOffer;
    }


    private HashMap<String, Object> getHashMapWithListObjects() {

        map = new HashMap<>();
        // The regex trims spaces around commas, so the list entries match the names used in the
        // Tag Manager products.
        ArrayList<String> productNameList = new ArrayList<String>(Arrays.asList(productName.split("\\s*,\\s*")));
        ArrayList<String> productIdList = new ArrayList<String>(Arrays.asList(productID.split("\\s*,\\s*")));

        addToMap("transID", transID);

        addToMap("productNameList", productNameList);
        addToMap("productIDList", productIdList);

        addToMap("productName", productName);
        addToMap("productID", productID);
        addToMap("exam", exam);
        addToMap("finalAmount", finalAmount);
        addToMap("currency", "INR");
        addToMap("isEcard", isEcard);
        addToMap("expiry", expiry);
        // Screen name and, below, pass status are read when the map is built, so they reflect the
        // session at that moment rather than at construction.
        addToMap("screen", FirebaseAnalyticsManager.getCurrentScreenName());
        if (!isDirect) {
            addToMap("hoursLeftBeforePurchase", hoursLeft);
        }

        addToMap("stopEvents", stopEvents);
        addToMap("productCategory", productCategory);
        addToMap("productType", productType);
        // Only one category branch runs. A null category, or one that matches none of the
        // branches, adds no category-specific keys.
        if (productCategory != null && productCategory.equalsIgnoreCase(PRODUCT_GLOBAL_PASS)) {
            addToMap("purchaseType", isDirect ? "Direct" : "Renew");
            addToMap("productDuration", productDuration);
        } else {
            // Learn courses and test series are recognised here but add no extra keys.
            if (productCategory != null && productCategory.equalsIgnoreCase(PRODUCT_LEARN_COURSE)) {

            } else if (productCategory != null && productCategory.equalsIgnoreCase(PRODUCT_GROUP_PASS)) {
                addToMap("subTotal", groupSubTotal);
                addToMap("quantity", quantity);
            } else if (productCategory != null && productCategory.equals(PRODUCT_COMBO_PACK)) {
                addToMap("quantity", 1);
            } else if (productCategory != null && productCategory.equalsIgnoreCase(PRODUCT_TEST_SERIES)) {

            }
        }

        // The key is left out when previousScreen is empty, which is the default for constructors
        // that do not set it.
        if (!previousScreen.isEmpty()) {
            addToMap("previousScreen", previousScreen);
        }

        addToMap("hasExpiredPass", UserSession.hasExpiredPass());
        addToMap("hasActivePass", UserSession.hasActivePass());
        addToMap("module", module);
        addToMap("couponCode", couponCode);
        addToMap("isThirdParty", isThirdParty);
        addToMap("thirdPartyName", thirdPartyName);
        addToMap("onOffer", onOffer);
        return map;
    }

    // Names and ids are comma-separated lists; one entry per product
    private List<Object> getProductList() {
        String[] tmpProductNameArray = productName.split("\\s*,\\s*");
        String[] tmpProductIdArray = productID.split("\\s*,\\s*");

        List<Object> list = new ArrayList<>();

        // With unequal counts the product list is empty.
        if (tmpProductIdArray.length == tmpProductNameArray.length) {
            for (int i = 0; i < tmpProductNameArray.length; i++) {
                Map<String, Object> productDataLayerMap = new HashMap<>();
                productDataLayerMap.put("name", tmpProductNameArray[i]);
                productDataLayerMap.put("id", tmpProductIdArray[i]);
                productDataLayerMap.put("quantity", 1);
                list.add(productDataLayerMap);

            }
        }

        return list;
    }

    /**
     * Wraps the same per-product list under a "products" key, keeping an empty list when the
     * counts differ.
     */
    private Map<String, Object> getProductMapList() {
        String[] tmpProductNameArray = productName.split("\\s*,\\s*");
        String[] tmpProductIdArray = productID.split("\\s*,\\s*");

        Map<String, Object> productlist = new HashMap<>();
        List<Object> list = new ArrayList<>();

        if (tmpProductIdArray.length == tmpProductNameArray.length) {
            for (int i = 0; i < tmpProductNameArray.length; i++) {
                Map<String, Object> productDataLayerMap = new HashMap<>();
                productDataLayerMap.put("name", tmpProductNameArray[i]);
                productDataLayerMap.put("id", tmpProductIdArray[i]);
                productDataLayerMap.put("quantity", 1);
                list.add(productDataLayerMap);

            }
        }
        productlist.put("products", list);

        return productlist;
    }

    @Override
    public Map<String, Object> getDataLayerMap() {

        // Produces ecommerce, then purchase, with actionField holding revenue from finalAmount and
        // id from transID, plus the per-product list. The nested map is also stored in
        // dataLayerMap.
        dataLayerMap = DataLayer.mapOf(
                "ecommerce",
                DataLayer.mapOf(
                        "purchase",
                        DataLayer.mapOf(
                                "actionField",
                                DataLayer.mapOf(
                                        "revenue", this.finalAmount,
                                        "id", this.transID
                                ),
                                "products", getProductList())
                )
        );

        return dataLayerMap;

    }


    @Override
    public Map<String, Object> getEcommerceDataLayerMap() {
        // This is the same purchase structure without the ecommerce wrapper.
        dataLayerMap = DataLayer.mapOf("purchase",
                DataLayer.mapOf("actionField",
                        DataLayer.mapOf("revenue", finalAmount, "id"
                                , transID),
                        "products", getProductList()));
        return dataLayerMap;
    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return getHashMapWithListObjects();
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        // WebEngage and Mixpanel get identical maps, including the split name and id lists.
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
        if (!isDirect) {
            addToMap("hoursLeftBeforePurchase", hoursLeft);
        }

        addToMap("expiry", expiry);
        addToMap("screen", FirebaseAnalyticsManager.getCurrentScreenName());
        addToMap("stopEvents", stopEvents);
        addToMap("productCategory", productCategory);
        addToMap("productType", productType);

        if (productCategory != null && productCategory.equalsIgnoreCase(PRODUCT_GLOBAL_PASS)) {
            addToMap("purchaseType", isDirect ? "Direct" : "Renew");
            addToMap("productDuration", productDuration);
        } else {
            if (productCategory != null && productCategory.equalsIgnoreCase(PRODUCT_LEARN_COURSE)) {

            } else if (productCategory != null && productCategory.equalsIgnoreCase(PRODUCT_GROUP_PASS)) {
                addToMap("subTotal", groupSubTotal);
                addToMap("quantity", quantity);
            } else if (productCategory != null && productCategory.equals(PRODUCT_COMBO_PACK)) {
                addToMap("quantity", 1);
            } else if (productCategory != null && productCategory.equalsIgnoreCase(PRODUCT_TEST_SERIES)) {

            }
        }

        if (!previousScreen.isEmpty()) {
            addToMap("previousScreen", previousScreen);
        }

        addToMap("hasExpiredPass", UserSession.hasExpiredPass());
        addToMap("hasActivePass", UserSession.hasActivePass());
        addToMap("module", module);
        addToMap("couponCode", couponCode);
        addToMap("isThirdParty", isThirdParty);
        addToMap("thirdPartyName", thirdPartyName);
        addToMap("onOffer", onOffer);
        return map;
    }


    @Override
    public String getEventName() {
        return "purchased";
    }

    @Override
    public String getDataLayerEventName() {
        return "purchased";
    }


    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // Unlike the first-purchase event, e-card purchases still go to Branch, and only
        // stopEvents blocks it.
        switch (servicesName) {
            case WEB_ENGAGE:
            case MIX_PANEL:
            case FB:
                return true;
            case BRANCH:
                return !stopEvents;
            default:
        }
        return false;
    }
}
