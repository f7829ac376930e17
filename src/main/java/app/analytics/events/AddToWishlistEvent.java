/*
 * Builds an add-to-wishlist analytics event that only the BRANCH provider tracks. The constructor
 * keeps the attributes object and takes its item list. Each call to getProperties rebuilds the
 * shared params map from attribute values plus two JSON arrays derived from those items. Only
 * items that are CourseResponse instances contribute a product id, but every item adds one object
 * to the contents array. The event name is the name of a standard-event enum constant.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.AddToWishlistEventAttributes;
import com.dornerio.tbapp.models.course.CourseResponse;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import kotlin.collections.CollectionsKt;

public final class AddToWishlistEvent extends BaseEvent {
    public static final Companion companion = new Companion();
    public AddToWishlistEventAttributes attributes = new AddToWishlistEventAttributes();
    /**
     * The constructor overwrites this with whatever getItems returns, and getProperties iterates
     * it, so a null list there would throw NullPointerException.
     */
    public ArrayList<Object> courses = new ArrayList<>();

    public AddToWishlistEvent(AddToWishlistEventAttributes addToWishlistEventAttributes) {
        this.attributes = addToWishlistEventAttributes;
        this.courses = addToWishlistEventAttributes.getItems();
    }

    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public HashMap<?, ?> getProperties() {
        try {
            // A fresh map on each call means params from an earlier call never carry over; the
            // inherited addParam calls below fill this map, which is then returned.
            this.params = new HashMap<>();
            addParam("productID", this.attributes.getProductName());
            addParam("superGroupID", this.attributes.getProductId());
            addParam("pricing", this.attributes.getQuantity());
            addParam("content_name", this.attributes.getCategory());
            addParam("value", this.attributes.getPosition());
            addParam("currency", this.attributes.getBrand());
            addParam("content_type", this.attributes.getScreen());
            addParam("content_category", this.attributes.getSource());
            // content_ids collects bare product ids and contents collects one object per item; for
            // example, items [course A, other X] give content_ids [idA] and contents [{id: idA,
            // quantity: 1}, {}].
            JSONArray jSONArray = new JSONArray();
            int i11 = 0;
            JSONArray jSONArray2 = new JSONArray();
            for (Object next : this.courses) {
                int i12 = i11 + 1;
                // The running index is checked only so that wrapping past Integer.MAX_VALUE throws
                // through CollectionsKt.throwIndexOverflow.
                if (i11 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                JSONObject jSONObject = new JSONObject();
                if (next instanceof CourseResponse) {
                    CourseResponse courseResponse = (CourseResponse) next;
                    jSONObject.put("id", courseResponse.getData().getProduct().getId());
                    // Each course entry always reports a quantity of 1.
                    jSONObject.put("quantity", 1);
                    jSONArray.put(courseResponse.getData().getProduct().getId());
                }
                // The object is added even when the item is not a CourseResponse, so such items
                // appear in contents as empty objects.
                jSONArray2.put(jSONObject);
                i11 = i12;
            }
            addParam("content_ids", jSONArray);
            addParam("contents", jSONArray2);
            return this.params;
        } catch (JSONException e) {
            // JSONObject.put declares JSONException, so it is rethrown unchecked and the
            // overridden signature needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Bundle toBundle() {
        return super.toBundle();
    }

    @Override
    public String getEventName() {
        // The event name is the enum constant's name() string.
        return BRANCH_STANDARD_EVENT.ADD_TO_WISHLIST.name();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        return analyticsProvider == Analytics.AnalyticsProvider.BRANCH;
    }

    public final AddToWishlistEventAttributes getAttributes() {
        return this.attributes;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
