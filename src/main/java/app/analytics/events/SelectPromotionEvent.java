/*
 * Builds a "select_promotion" event for Firebase only. The constructor copies the promotion's
 * identity, creative, link, display window and timer fields into a top-level Bundle. It then nests
 * a single item Bundle under "items" that repeats the promotion ID and location with a fixed
 * quantity. getBundle returns the result.
 */
package app.analytics.events;

import android.os.Bundle;
import android.os.Parcelable;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectPromotionEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectPromotionEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public SelectPromotionEventAttributes attributes;
    /**
     * Has no default here; the constructor assigns it as its last step.
     */
    public Bundle bundle;

    public Bundle getBundle() {
        return this.bundle;
    }

    public String getEventName() {
        return "select_promotion";
    }

    public SelectPromotionEvent(SelectPromotionEventAttributes selectPromotionEventAttributes) {
        Intrinsics.checkNotNullParameter(selectPromotionEventAttributes, "selectPromotionEventAttributes");
        // A fresh instance is assigned and then replaced on the next line by the argument, so the
        // stored object is the caller's.
        this.attributes = new SelectPromotionEventAttributes();
        this.attributes = selectPromotionEventAttributes;
        Bundle bundle = new Bundle();
        bundle.putString("promotion_id", selectPromotionEventAttributes.getPromotionId());
        bundle.putString("promotion_name", selectPromotionEventAttributes.getPromotionName());
        bundle.putString("promotionType", selectPromotionEventAttributes.getPromotionType());
        bundle.putString("creative_name", selectPromotionEventAttributes.getCreativeName());
        bundle.putString("creative_slot", selectPromotionEventAttributes.getCreativeSlot());
        bundle.putString("location_id", selectPromotionEventAttributes.getLocationId());
        bundle.putString("imageURL", selectPromotionEventAttributes.getImageUrl());
        bundle.putString("deepLink", selectPromotionEventAttributes.getDeepLink());
        bundle.putString("showFrom", selectPromotionEventAttributes.getShowFrom());
        bundle.putString("showTill", selectPromotionEventAttributes.getShowTill());
        // enableTimer is the only boolean; the timer start, end and text values are stored as
        // strings.
        bundle.putBoolean("enableTimer", selectPromotionEventAttributes.getEnableTimer());
        bundle.putString("timerStartTime", selectPromotionEventAttributes.getTimerStartTime());
        bundle.putString("timerEndTime", selectPromotionEventAttributes.getTimerEndTime());
        bundle.putString("timerText", selectPromotionEventAttributes.getTimerText());
        // There is one item per promotion: item_id repeats promotion_id and quantity is always 1.
        Bundle itemsBundle = new Bundle();
        itemsBundle.putString("location_id", selectPromotionEventAttributes.getLocationId());
        itemsBundle.putLong("quantity", 1L);
        itemsBundle.putString("item_id", selectPromotionEventAttributes.getPromotionId());
        itemsBundle.putString("item_name", selectPromotionEventAttributes.getItemName());
        // Items go in as a one-element Parcelable array, which works because Bundle implements
        // Parcelable.
        bundle.putParcelableArray("items", new Parcelable[]{itemsBundle});
        this.bundle = bundle;
    }

    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
