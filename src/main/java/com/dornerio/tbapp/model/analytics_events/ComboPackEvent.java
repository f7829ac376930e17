/*
 * Records interest in a combo pack. It sends the product name and id, the click text, the current
 * screen and a fixed isLoggedIn flag to MIX_PANEL and WEB_ENGAGE. FB always receives the event,
 * while BRANCH is gated by stopEvents.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager;

import java.util.HashMap;

public class ComboPackEvent extends BaseEvent {
    String clickText;
    String productId, productName;
    Boolean stopEvents;

    public ComboPackEvent(String productName, String productId, String clickText, Boolean stopEvents) {
        this.productName = productName;
        this.productId = productId;
        this.clickText = clickText;
        this.stopEvents = stopEvents;
    }

    @Override
    public String getEventName() {
        return "interested_in_combo_pack";
    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return getHashMapWithListObjects();
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        return getHashMapWithListObjects();
    }

    /**
     * MIX_PANEL and WEB_ENGAGE each get a fresh map from here. getHashMapOfObject is not
     * overridden, so getProperties sees the base null and getBundleForFB returns an empty Bundle.
     */
    private HashMap<String, Object> getHashMapWithListObjects() {
        map = new HashMap();
        addToMap("productName", productName);
        addToMap("productID", productId);
        // The "screen" key carries the name of the screen open now.
        addToMap("screen", FirebaseAnalyticsManager.getCurrentScreenName());
        addToMap("isLoggedIn", true);
        addToMap("clickText", clickText);
        return map;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName) {
            case FB:
            case MIX_PANEL:
            case WEB_ENGAGE: {
                return true;
            }
            case BRANCH: {
                // BRANCH gets the event only when stopEvents is false. The Boolean is unboxed
                // here, so it must not be null.
                return !stopEvents;
            }
        }
        return false;
    }
}
