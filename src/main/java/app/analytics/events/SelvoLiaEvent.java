/*
 * Purchase event that holds six transaction values and exposes them as a key-value map from
 * getProperties. Platform and Firebase params reuse that map, and WebEngage, Mixpanel, Branch and
 * FB track the event.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.HashMap;

public class SelvoLiaEvent extends BaseEvent {
    public String transactionId;
    public String currency;
    public String productId;
    public String productName;
    public String coupon;
    /**
     * A whole int, reported as it is under the revenue key.
     */
    public int revenue;


    public SelvoLiaEvent(String transactionId, String currency, String productId, String productName, String coupon, int revenue) {
        this.transactionId = transactionId;
        this.currency = currency;
        this.productId = productId;
        this.productName = productName;
        this.coupon = coupon;
        this.revenue = revenue;
    }

    @Override
    public HashMap getProperties() {
        // params is rebuilt on each call, so platform and Firebase params each get a newly filled
        // map.
        params = new HashMap<>();
        addParam("transaction_id", transactionId);
        addParam("currency", currency);
        addParam("revenue", revenue);
        addParam("productID", productId);
        addParam("productName", productName);
        addParam("coupon", coupon);
        return params;
    }

    @Override
    public Bundle toBundle() {
        // Defers to BaseEvent's own Bundle conversion.
        return super.toBundle();
    }

    @Override
    public String getEventName() {
        return "purchased_learn_course";
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return getProperties();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // No default case, so FIREBASE, INTERCOM and any other provider return false; a null
        // provider throws NullPointerException.
        switch (analyticsProvider) {
            case WEB_ENGAGE:
            case MIX_PANEL:
            case BRANCH:
            case FB:
                return true;
        }
        return false;
    }
}
