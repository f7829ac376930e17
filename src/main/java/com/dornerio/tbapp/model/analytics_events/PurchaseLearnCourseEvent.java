/*
 * Carries a learn-course purchase as one flat analytics map of transaction id, currency, revenue,
 * product id and name, and coupon. Mixpanel and WebEngage both receive that same map, and the FB
 * bundle comes from the base class.
 */
package com.dornerio.tbapp.model.analytics_events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;

public class PurchaseLearnCourseEvent extends BaseEvent {
    private int revenue;
    private String productId, currency, txnID, productName, coupan;

    /**
     * Unlike the other purchase events here, currency is supplied by the caller instead of being
     * fixed to INR.
     */
    public PurchaseLearnCourseEvent(String txnID, String currency, String productId, String productName,
                                    String coupan, int revenue) {
        this.txnID = txnID;
        this.currency = currency;
        this.productId = productId;
        this.productName = productName;
        this.coupan = coupan;
        this.revenue = revenue;
    }

    @Override
    public Bundle getBundleForFB() {
        return super.getBundleForFB();
    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap getHashMapOfObject() {
        map = new HashMap<>();
        // Keys are transaction_id and coupon, not the transID and couponCode names the other
        // purchase events use.
        addToMap("transaction_id", txnID);
        addToMap("currency", currency);
        addToMap("revenue", revenue);
        addToMap("productID", productId);
        addToMap("productName", productName);
        addToMap("coupon", coupan);
        return map;
    }

    @Override
    public String getEventName() {
        return "purchased_learn_course";
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        // All four listed providers get this event, and any other returns false.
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
