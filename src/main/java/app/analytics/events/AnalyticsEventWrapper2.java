/*
 * Copies an UpgradeToSuperAttrs into the bundle of the "upgrade_to_super_clicked" event. The
 * constructor fills the bundle once from the attributes' getters, getBundle returns that one
 * bundle, and isTrackedBy answers true for Firebase alone.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

/**
 * "upgrade_to_super_clicked": the upgrade pitch of a test series was tapped, with the test series
 * and goal the click handler filled in.
 */
public final class AnalyticsEventWrapper2 extends BaseEvent {

    public final Bundle bundle = new Bundle();

    public AnalyticsEventWrapper2(UpgradeToSuperAttrs attributes) {
        // Keys keep their own spelling, such as "goalID" and "productID" with a capital ID, while
        // the getters use "Id"; whoever reads the event must match the key names as written here.
        bundle.putString("goalID", attributes.getGoalId());
        bundle.putString("productName", attributes.getProductName());
        bundle.putString("productID", attributes.getProductId());
        bundle.putString("clickText", attributes.getClickText());
        bundle.putString("screen", attributes.getScreen());
        bundle.putString("goalName", attributes.getGoalName());
        bundle.putString("weGoalCategory", attributes.getWeGoalCategory());
    }

    @Override
    public String getEventName() {
        return "upgrade_to_super_clicked";
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }
}
