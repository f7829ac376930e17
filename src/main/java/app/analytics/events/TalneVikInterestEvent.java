/*
 * Describes interest in a product as an event sent only to Branch. No Bundle is built; instead
 * getProperties turns six attribute values into the params map each time it is called. The final
 * attributes field, set once in the constructor, is the only state.
 */
package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import analytics.events.InterestedInTalneVikAttributes;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class TalneVikInterestEvent extends BaseEvent {
    public final InterestedInTalneVikAttributes attributes;



    /**
     * Starts from a new map on each call, so repeated calls never accumulate stale entries.
     * attributes must be non-null or the first getter call fails.
     */
    @Override
    public HashMap<?, ?> getProperties() {
        this.params = new HashMap();
        this.addParam("userType", this.attributes.getUserType());
        this.addParam("productId", this.attributes.getProductId());
        this.addParam("productName", this.attributes.getProductName());
        this.addParam("amount", this.attributes.getAmount());
        this.addParam("couponCode", this.attributes.getCouponCode());
        this.addParam("discountAmount", this.attributes.getDiscountAmount());
        HashMap map = this.params;
        return map;
    }

    public final static Companion companion = new Companion(null);


    /**
     * The attributes are held, not copied, so getProperties reflects their state at the time it is
     * called.
     */
    public TalneVikInterestEvent(InterestedInTalneVikAttributes attributes) {
        super();
        this.attributes = attributes;
    }

    @Override
    public String getEventName() {
        return "interested_in_talnevik";
    }

    /**
     * True only for Branch; every other provider returns false.
     */
    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return provider == Analytics.AnalyticsProvider.BRANCH;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }



}
