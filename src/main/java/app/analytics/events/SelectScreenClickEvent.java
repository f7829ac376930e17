package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;

import mz0.j_2;
import mz0.r_2;

/**
 * Firebase-only "user_click" event. Only two keys are always present; the rest are optional.
 */
public final class SelectScreenClickEvent extends BaseEvent {
    public final String eventName = "user_click";
    public SelectScreenClickEventAttributes attributes;
    public Bundle bundle;
    public static final Companion Companion = new Companion(null);

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(j_2 marker) {
            this();
        }
    }

    /**
     * The bundle is built once here, and reassigning attributes later does not rebuild it.
     */
    public SelectScreenClickEvent(SelectScreenClickEventAttributes selectScreenClickEventAttributes) {
        super();
        this.attributes = new SelectScreenClickEventAttributes();
        this.bundle = new Bundle();
        r_2.j(selectScreenClickEventAttributes, "selectScreenClickEventAttributes");
        this.attributes = selectScreenClickEventAttributes;
        Bundle bundle = new Bundle();
        // clickText and category are always written, even when null or empty.
        bundle.putString("clickText", selectScreenClickEventAttributes.getClickText());
        bundle.putString("category", selectScreenClickEventAttributes.getCategory());
        // Each of the eight optional keys is written only after its value is checked against an
        // empty string. Downstream, an empty value then looks the same as a key that was never
        // set.
        if (!r_2.e(selectScreenClickEventAttributes.getPageUrl(), "")) {
            bundle.putString("pageURL", selectScreenClickEventAttributes.getPageUrl());
        }

        if (!r_2.e(selectScreenClickEventAttributes.getDestinationUrl(), "")) {
            bundle.putString("destinationURL", selectScreenClickEventAttributes.getDestinationUrl());
        }

        if (!r_2.e(selectScreenClickEventAttributes.getDestinationPageCategory(), "")) {
            bundle.putString("destinationPageCategory", selectScreenClickEventAttributes.getDestinationPageCategory());
        }

        if (!r_2.e(selectScreenClickEventAttributes.getLabel(), "")) {
            bundle.putString("label", selectScreenClickEventAttributes.getLabel());
        }

        if (!r_2.e(selectScreenClickEventAttributes.getGoalId(), "")) {
            bundle.putString("goalId", selectScreenClickEventAttributes.getGoalId());
        }

        if (!r_2.e(selectScreenClickEventAttributes.getGoalName(), "")) {
            bundle.putString("goalName", selectScreenClickEventAttributes.getGoalName());
        }

        if (!r_2.e(selectScreenClickEventAttributes.getScreen(), "")) {
            bundle.putString("screen", selectScreenClickEventAttributes.getScreen());
        }

        if (!r_2.e(selectScreenClickEventAttributes.getTestSeriesName(), "")) {
            bundle.putString("testSeriesName", selectScreenClickEventAttributes.getTestSeriesName());
        }

        this.bundle = bundle;
    }
}
