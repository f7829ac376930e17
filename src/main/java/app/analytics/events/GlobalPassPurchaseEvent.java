/*
 * Reports a pass purchase to Branch only. The constructor keeps the purchase attributes and their
 * item list. getProperties later reads both to fill params with scalar fields plus two JSON arrays
 * describing the items, and toBundle passes on the base conversion's result. JSON writes can throw
 * checked exceptions, which getProperties rethrows through sneakyThrow rather than declaring.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchaseEventAttributes;
import com.dornerio.tbapp.model.course.Product;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class GlobalPassPurchaseEvent extends BaseEvent {
    /**
     * Set by the constructor; getProperties reads every scalar parameter from it.
     */
    public PurchaseEventAttributes attributes;
    /**
     * Holds whatever the attributes return from getItems, and getProperties walks it in order;
     * elements may be of any type.
     */
    public ArrayList<Object> purchasedItems;
    public static final Companion Companion = new Companion(null);

    @Override
    public HashMap<?, ?> getProperties() {
        try {
            // A new params map is built on each call, so nothing from an earlier call carries
            // over.
            this.params = new HashMap();
            this.addParam("productID", this.attributes.getProductId());
            this.addParam("superGroupID", this.attributes.getSuperGroupId());
            this.addParam("pricing", this.attributes.getPricing());
            this.addParam("couponCode", this.attributes.getCouponCode());
            this.addParam("productType", this.attributes.getProductType());
            this.addParam("duration", this.attributes.getDuration());
            this.addParam("content_name", this.attributes.getContentName());
            this.addParam("currency", this.attributes.getCurrency());
            this.addParam("value", this.attributes.getValue());
            this.addParam("content_type", this.attributes.getContentType());
            this.addParam("content_category", this.attributes.getContentCategory());
            // jsonArray collects bare ids for content_ids, while jsonArrayItems collects one
            // object per item for contents.
            JSONArray jsonArray = new JSONArray();
            JSONArray jsonArrayItems = new JSONArray();
            Iterator iterator = this.purchasedItems.iterator();

            for (int i = 0; iterator.hasNext(); ++i) {
                Object obj = iterator.next();
                // i turns negative only if the counter wraps past Integer.MAX_VALUE, and the call
                // then throws instead of carrying on with a bad index.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                JSONObject jsonObjectItem = new JSONObject();
                String instrument;
                // Only MeldaVex, TestSeries and Product contribute an id. A TestSeries takes its id
                // from getDetails().
                if (obj instanceof MeldaVex) {
                    instrument = ((MeldaVex)obj)._id;
                    jsonObjectItem.put("id", instrument);
                    jsonObjectItem.put("quantity", 1);
                    jsonArray.put(((MeldaVex)obj)._id);
                } else if (obj instanceof TestSeries) {
                    jsonObjectItem.put("id", ((TestSeries)obj).getDetails().getId());
                    jsonObjectItem.put("quantity", 1);
                    jsonArray.put(((TestSeries)obj).getDetails().getId());
                } else if (obj instanceof Product) {
                    instrument = ((Product)obj).getId();
                    jsonObjectItem.put("id", instrument);
                    jsonObjectItem.put("quantity", 1);
                    jsonArray.put(((Product)obj).getId());
                }

                // Every item appends an object here, including an item of an unlisted type, which
                // adds an empty object but no id. For example, items [MeldaVex a, a String,
                // Product p] give contents three entries but content_ids only two: a and p.
                jsonArrayItems.put(jsonObjectItem);
            }

            this.addParam("content_ids", jsonArray);
            this.addParam("contents", jsonArrayItems);
            HashMap map = this.params;
            Intrinsics.checkNotNullExpressionValue(map, "map");
            return map;
        } catch (Throwable thrown) {
            // Any Throwable, including a JSONException from put, leaves the method unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        // Fails fast if the base conversion returns null.
        Intrinsics.checkNotNullExpressionValue(bundle, "super.getBundleForFB()");
        return bundle;
    }

    @Override
    public String getEventName() {
        return "Purchase";
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return provider == Analytics.AnalyticsProvider.BRANCH;
    }

    // Rethrows checked JSON exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public GlobalPassPurchaseEvent(PurchaseEventAttributes purchaseEventAttributes) {
        super();
        this.attributes = new PurchaseEventAttributes();
        this.purchasedItems = new ArrayList();
        Intrinsics.checkNotNullParameter(purchaseEventAttributes, "purchaseEventAttributes");
        this.attributes = purchaseEventAttributes;
        // Overwrites the default list created above, so purchasedItems is whatever getItems
        // returns.
        this.purchasedItems = purchaseEventAttributes.getItems();
    }
}
