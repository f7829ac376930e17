/*
 * Builds the "view_promotion" event for a promotion banner shown to the student. The constructor
 * keeps the attributes and copies sixteen of their values into a bundle that getBundle returns
 * unchanged on every call, and isTrackedBy answers true for Firebase alone. Keys mix snake case
 * (promotion_id, promotion_name) with camel case (promotionType and the rest), and readers of the
 * event must use them exactly as written.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewPromotionEventAttributes;

/**
 * Firebase-only event for a promotion banner shown to the student, the view counterpart of
 * SelectPromotionEvent; the bundle is fixed when the event is built.
 */
public final class PromotionViewEvent extends BaseEvent {
    /**
     * Both fields are public and not final; the bundle is not rebuilt from attributes, so
     * assigning new attributes after construction leaves getBundle returning the old values.
     */
    public ViewPromotionEventAttributes attributes;
    public Bundle bundle;

    public PromotionViewEvent(ViewPromotionEventAttributes viewPromotionEventAttributes) {
        this.attributes = viewPromotionEventAttributes;
        Bundle bundle = new Bundle();
        bundle.putString("promotion_id", viewPromotionEventAttributes.getPromotionId());
        bundle.putString("promotion_name", viewPromotionEventAttributes.getPromotionName());
        bundle.putString("promotionType", viewPromotionEventAttributes.getPromotionType());
        bundle.putString("promotionCategory", viewPromotionEventAttributes.getPromotionCategory());
        // promotionPosition is read as a field rather than through a getter like the other values.
        bundle.putString("promotionPosition", viewPromotionEventAttributes.promotionPosition);
        bundle.putString("promotionScreen", viewPromotionEventAttributes.getPromotionScreen());
        bundle.putString("promotionSource", viewPromotionEventAttributes.getPromotionSource());
        bundle.putString("promotionTarget", viewPromotionEventAttributes.getPromotionTarget());
        bundle.putString("promotionLabel", viewPromotionEventAttributes.getPromotionLabel());
        bundle.putString("promotionCta", viewPromotionEventAttributes.getPromotionCta());
        bundle.putString("promotionStatus", viewPromotionEventAttributes.getPromotionStatus());
        bundle.putString("promotionBanner", viewPromotionEventAttributes.getPromotionBanner());
        bundle.putString("promotionTag", viewPromotionEventAttributes.getPromotionTag());
        bundle.putString("promotionPage", viewPromotionEventAttributes.getPromotionPage());
        bundle.putString("promotionSection", viewPromotionEventAttributes.getPromotionSection());
        // The only boolean in the bundle; every other value is put as a string.
        bundle.putBoolean("promotionVisible", viewPromotionEventAttributes.isPromotionVisible());
        this.bundle = bundle;
    }

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        return "view_promotion";
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }
}
