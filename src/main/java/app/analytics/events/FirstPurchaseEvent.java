/*
 * Describes a first-purchase analytics event. The constructor copies the purchase details and
 * reads the stored global pass expiry and coupon code once, so the event reflects the saved state
 * at creation time. getProperties produces a flat map. buildListParams also adds product name and
 * ID lists split on commas, and it supplies both the platform and the Firebase parameters. Whether
 * a global pass expiry is stored decides if the purchase counts as direct or a renewal, and a
 * global-pass category adds purchase type and duration.
 */
package app.analytics.events;

import app.config.AppPreferences;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.model.passes.PassesEventAttributes;
import com.dornerio.tbapp.models.meldavex.PassBasicUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

public class FirstPurchaseEvent extends BaseEvent {
    public String transactionId;
    public String productName;
    public String productId;
    public String productGroup;
    public String productCategory;
    public String examName;
    public int finalAmount;
    public int productQuantity;
    public boolean isEcard;
    public Date expiry;
    public boolean isDirect;
    public int hoursLeftBeforePurchase;
    public boolean stopEvents;
    /**
     * Read once when the class loads, then compared case-insensitively against productCategory.
     */
    public static final String globalPassType = PassesEventAttributes.Companion.getGLOBAL_PASS();
    public long productDuration ;
    /**
     * The empty default is overwritten in the constructor with the coupon code read from
     * preferences.
     */
    public String couponCode = "";

    public FirstPurchaseEvent(Analytics.EventType eventType, String transactionId, String productName,
                              String productId, String productGroup, String examName, int finalAmount,
                              int productQuantity, boolean isEcard, Date expiry, long productDuration,
                              boolean stopEvents, String productCategory) {
        this.transactionId = transactionId;
        this.productName = productName;
        this.productId = productId;
        this.productGroup = productGroup;
        this.examName = examName;
        this.finalAmount = finalAmount;
        this.productQuantity = productQuantity;
        this.isEcard = isEcard;
        this.expiry = expiry;
        // Direct means no global pass expiry date is stored; otherwise the purchase is treated as
        // a renewal.
        this.isDirect = AppPreferences.getGlobalPassExpiryDate() == null;
        this.productDuration =((int)((productDuration / (1000*24*60*60))) / 1000000);
        // Computed even for direct purchases, in which case a null date is passed in; the value is
        // only emitted when isDirect is false.
        this.hoursLeftBeforePurchase = PassBasicUtil.Companion.getPassHoursLeft(AppPreferences.getGlobalPassExpiryDate());
        this.stopEvents = stopEvents;
        this.productCategory = productCategory;
        this.couponCode=AppPreferences.getCouponCode();
    }

    @Override
    public HashMap getProperties() {
        params = new HashMap();
        addParam("transID", transactionId);
        addParam("productName", productName);
        addParam("productID", productId);
        addParam("exam", examName);
        addParam("finalAmount", finalAmount);
        addParam("currency", "INR");
        addParam("isEcard", isEcard);
        // Hours left is sent only for a renewal, so direct purchases leave the key out entirely.
        if(!isDirect) {
            addParam("hoursLeftBeforePurchase", hoursLeftBeforePurchase);
        }
        addParam("expiry", expiry);
        addParam("screen",Analytics.getCurrentScreenName());
        addParam("stopEvents", stopEvents);
        addParam("productCategory", productCategory);
        // A null category skips the pass-specific keys instead of throwing.
        if(productCategory!=null&&productCategory.equalsIgnoreCase(globalPassType)) {
            addParam("purchaseType", isDirect ? "Direct" : "Renew");
            addParam("productDuration", productDuration);
        }
        addParam("couponCode", couponCode);
        return params;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // FIREBASE has no case here and falls through to false.
        switch (provider) {
            case FB:
                return true;
            case BRANCH:
                //do not track e-cards to branch
                return !isEcard && !stopEvents;
            case MIX_PANEL:
                return true;
            case WEB_ENGAGE:
                return true;
        }
        return false;
    }

    public final HashMap<String, Object> buildListParams() {
        // Assigns a new inherited params map, so this build and getProperties do not add to the
        // same map instance.
        params = new HashMap();
        // Splits on commas with any surrounding whitespace, so "Maths , Physics" becomes ["Maths",
        // "Physics"]. A null productName or productId throws here, so both must be set before the
        // platform or Firebase parameters are built.
        final ArrayList<String> productNameList = new ArrayList<String>(Arrays.asList(productName.split("\\s*,\\s*")));
        final ArrayList<String> productIdList = new ArrayList<String>(Arrays.asList(productId.split("\\s*,\\s*")));
        addParam("transID", transactionId);
        // The lists are sent alongside the original comma-joined strings, so consumers can use
        // either form.
        addParam("productNameList", productNameList);
        addParam("productIDList", productIdList);
        addParam("productName", productName);
        addParam("productID", productId);
        addParam("exam", examName);
        addParam("finalAmount", finalAmount);
        addParam("currency", "INR");
        addParam("isEcard", isEcard);
        addParam("expiry", expiry);
        addParam("screen",Analytics.getCurrentScreenName());
        if(!isDirect) {
            addParam("hoursLeftBeforePurchase", hoursLeftBeforePurchase);
        }
        addParam("stopEvents", stopEvents);
        addParam("productCategory", productCategory);
        if(productCategory!=null && productCategory.equalsIgnoreCase(globalPassType)) {
            addParam("purchaseType", isDirect ? "Direct" : "Renew");
            addParam("productDuration", productDuration);
        }
        addParam("couponCode", couponCode);
        return params;
    }

    @Override
    public String getEventName() {
        return "first_purchase";
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        // Platform and Firebase both receive the list form rather than getProperties.
        return buildListParams();
    }


    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return buildListParams();
    }
}
