/*
 * Describes a "purchased" analytics event sent to the FB, MIX_PANEL and WEB_ENGAGE providers.
 * Either constructor captures the transaction details and reads global pass state from
 * AppPreferences, the longer one also taking productType, module and previousScreen. getProperties
 * and buildPurchasedProperties each rebuild the inherited params map with the same keys, the
 * latter adding productNameList and productIDList split from the comma-separated name and id; the
 * platform and Firebase getters use buildPurchasedProperties.
 */
package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.models.meldavex.PassBasicUtil;

import app.config.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PurchasedEvent2 extends BaseEvent {

    public String transId;
    public String productName;
    public String productId;
    public String unusedText;
    public String exam;
    public int finalAmount;
    public int unusedCount;
    public boolean isEcard;
    public Date expiry;
    public boolean isDirectPurchase;
    public long productDuration;
    public int hoursLeftBeforePurchase;
    public boolean stopEvents;
    public String productCategory;
    /**
     * Neither constructor sets subTotal or quantity, so they stay 0 unless a caller assigns them
     * before the params are built; they are sent only for the PassGroupPurchase category.
     */
    public int subTotal;
    public int quantity;
    /**
     * The empty-string defaults matter: previousScreen.isEmpty() is called unconditionally, so the
     * short constructor relies on this default, and a null previousScreen passed to the long
     * constructor would throw there.
     */
    public String productType = "";
    public String module = "";
    public String couponCode = "";
    public String previousScreen = "";
    public boolean isThirdParty = false;
    public String thirdPartyName = "";
    public boolean onOffer = false;



    public PurchasedEvent2(Analytics.EventType eventType, String transId, String productName, String productId, String unusedText,
                           String exam, int finalAmount, int unusedCount, boolean isEcard, Date expiry, long productDuration,
                           boolean stopEvents, String productCategory, boolean onOffer) {
        this.transId = transId;
        this.productName = productName;
        this.productId = productId;
        this.unusedText = unusedText;
        this.exam = exam;
        this.finalAmount = finalAmount;
        this.unusedCount = unusedCount;
        this.isEcard = isEcard;
        this.expiry = expiry;
        // A purchase counts as direct when no global pass expiry date is stored; this drives
        // purchaseType and whether hoursLeftBeforePurchase is sent.
        this.isDirectPurchase = AppPreferences.getGlobalPassExpiryDate() == null;
        this.productDuration = (int) (productDuration / 86400000L) / 1000000;
        // Computed even for a direct purchase, from the possibly null expiry date, but only sent
        // when isDirectPurchase is false.
        this.hoursLeftBeforePurchase = PassBasicUtil.Companion.getPassHoursLeft(AppPreferences.getGlobalPassExpiryDate());
        this.stopEvents = stopEvents;
        this.productCategory = productCategory;
        // Only this constructor reads the stored coupon code.
        couponCode = AppPreferences.getCouponCode();
        this.onOffer = onOffer;
    }

    @Override
    public String getEventName() {
        return "purchased";
    }

    @Override
    public HashMap getProperties() {
        // params is inherited and replaced with a new empty map on each call, and that map is what
        // is returned.
        params = new HashMap<String, Object>();
        addParam("transID", transId);
        addParam("productName", productName);
        addParam("productID", productId);
        addParam("exam", exam);
        addParam("finalAmount", finalAmount);
        // Currency is always reported as INR.
        addParam("currency", "INR");
        addParam("isEcard", isEcard);

        if (!isDirectPurchase) {
            addParam("hoursLeftBeforePurchase", hoursLeftBeforePurchase);
        }

        addParam("expiry", expiry);
        // The screen name is read when properties are built, not when the event was constructed.
        addParam("screen", Analytics.getCurrentScreenName());

        addParam("stopEvents", stopEvents);
        addParam("productCategory", this.productCategory);
        addParam("productType", productType);

        // Category-specific keys: GlobalPass adds purchaseType and productDuration,
        // PassGroupPurchase adds subTotal and quantity, ComboPack adds quantity 1, and a null or
        // other category adds none. For example, "globalpass" with no stored pass expiry yields
        // purchaseType "Direct".
        if (productCategory != null && productCategory.equalsIgnoreCase("GlobalPass")) {
            addParam("purchaseType", isDirectPurchase ? "Direct" : "Renew");
            addParam("productDuration", productDuration);
        } else if (productCategory != null && productCategory.equalsIgnoreCase("LearnCourse")) {

        } else if (productCategory != null && productCategory.equalsIgnoreCase("PassGroupPurchase")) {
            addParam("subTotal", subTotal);
            addParam("quantity", quantity);
        } else if (productCategory != null && productCategory.equals("ComboPack")) {
            addParam("quantity", 1);
        } else if (productCategory != null && productCategory.equalsIgnoreCase("TestSeries")) {

        }
        if (!previousScreen.isEmpty()) {
            addParam("previousScreen", previousScreen);
        }
        // Pass flags here are read at call time, while isDirectPurchase and
        // hoursLeftBeforePurchase were fixed at construction.
        addParam("hasExpiredPass", AppPreferences.isGlobalPassExpired());
        addParam("hasActivePass", AppPreferences.isGlobalPassUnderValidity());
        addParam("module", module);
        addParam("couponCode", couponCode);
        addParam("isThirdParty", isThirdParty);
        addParam("thirdPartyName", thirdPartyName);
        addParam("onOffer", onOffer);

        return params;
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        // Platform and Firebase params both go through buildPurchasedProperties, so each call
        // rebuilds the map including the split product lists.
        return buildPurchasedProperties();
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return buildPurchasedProperties();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Only these three providers return true; FIREBASE and any other provider return false,
        // and a null provider makes the switch throw.
        switch (analyticsProvider) {
            case FB:
            case MIX_PANEL:
            case WEB_ENGAGE:
                return true;
        }
        return false;
    }

    /**
     * Produces the same keys as getProperties, with the same category logic, plus productNameList
     * and productIDList.
     */
    public final HashMap<String, Object> buildPurchasedProperties() {
        params = new HashMap<String, Object>();

        // Splitting on commas with surrounding whitespace trims each part: "Pass A , Pass B" gives
        // ["Pass A", "Pass B"]. Trailing empty parts are dropped by split, an empty string gives a
        // one-element list, and a null name or id throws.
        List<String> productNameList = new ArrayList<>(Arrays.asList(productName.split("\\s*,\\s*")));
        List<String> productIdList = new ArrayList<>(Arrays.asList(productId.split("\\s*,\\s*")));

        addParam("transID", transId);
        addParam("productNameList", productNameList);
        addParam("productIDList", productIdList);
        addParam("productName", productName);
        addParam("productID", productId);
        addParam("exam", exam);
        addParam("finalAmount", finalAmount);
        addParam("currency", "INR");
        addParam("isEcard", isEcard);
        addParam("expiry", expiry);
        addParam("screen", Analytics.getCurrentScreenName());

        if (!isDirectPurchase) {
            addParam("hoursLeftBeforePurchase", hoursLeftBeforePurchase);
        }

        addParam("stopEvents", stopEvents);
        addParam("productCategory", this.productCategory);
        addParam("productType", productType);

        if (productCategory != null && productCategory.equalsIgnoreCase("GlobalPass")) {
            addParam("purchaseType", isDirectPurchase ? "Direct" : "Renew");
            addParam("productDuration", productDuration);
        } else if (productCategory != null && productCategory.equalsIgnoreCase("LearnCourse")) {

        } else if (productCategory != null && productCategory.equalsIgnoreCase("PassGroupPurchase")) {
            addParam("subTotal", subTotal);
            addParam("quantity", quantity);
        } else if (productCategory != null && productCategory.equals("ComboPack")) {
            addParam("quantity", 1);
        } else if (productCategory != null && productCategory.equalsIgnoreCase("TestSeries")) {

        }
        if (!previousScreen.isEmpty()) {
            addParam("previousScreen", previousScreen);
        }
        addParam("hasExpiredPass", AppPreferences.isGlobalPassExpired());
        addParam("hasActivePass", AppPreferences.isGlobalPassUnderValidity());
        addParam("module", module);
        addParam("couponCode", couponCode);
        addParam("isThirdParty", isThirdParty);
        addParam("thirdPartyName", thirdPartyName);
        addParam("onOffer", onOffer);

        return params;
    }

    /**
     * Sets productType, module and previousScreen on top of what the shorter constructor stores;
     * couponCode keeps its empty default.
     */
    public PurchasedEvent2(Analytics.EventType eventType, String transId, String productName, String productId, String unusedText,
                           String exam, int finalAmount, int unusedCount, boolean isEcard, Date expiry, long productDuration,
                           boolean stopEvents, String productCategory, String productType, String module, String previousScreen,
                           boolean onOffer) {
        this.transId = transId;
        this.productName = productName;
        this.productId = productId;
        this.unusedText = unusedText;
        this.exam = exam;
        this.finalAmount = finalAmount;
        this.unusedCount = unusedCount;
        this.isEcard = isEcard;
        this.expiry = expiry;
        this.isDirectPurchase = AppPreferences.getGlobalPassExpiryDate() == null;
        this.productDuration = (int) (productDuration / 86400000L) / 1000000;
        this.hoursLeftBeforePurchase = PassBasicUtil.Companion.getPassHoursLeft(AppPreferences.getGlobalPassExpiryDate());
        this.stopEvents = stopEvents;
        this.productCategory = productCategory;
        this.productType = productType;
        this.module = module;
        this.previousScreen = previousScreen;
        this.onOffer = onOffer;
    }
}
