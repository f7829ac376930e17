/*
 * Builds a Firebase-only user_click event from click attributes. The constructor null-checks and
 * keeps the attributes, always writes the click text and category, then writes each of eight
 * further fields only when it differs from the empty string. getBundle returns the finished
 * Bundle, so callers signal an absent field by passing an empty string.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectScreenClickEvent extends BaseEvent {
    public final String eventName = "user_click";
    public SelectScreenClickEventAttributes attributes;
    /**
     * Holds an empty Bundle from field setup until the constructor's last line swaps in the filled
     * one.
     */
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

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SelectScreenClickEvent(SelectScreenClickEventAttributes selectScreenClickEventAttributes) {
        super();
        this.attributes = new SelectScreenClickEventAttributes();
        this.bundle = new Bundle();
        Intrinsics.checkNotNullParameter(selectScreenClickEventAttributes, "selectScreenClickEventAttributes");
        this.attributes = selectScreenClickEventAttributes;
        Bundle bundle = new Bundle();
        // clickText and category have no check and are always present, even when empty.
        bundle.putString("clickText", selectScreenClickEventAttributes.getClickText());
        bundle.putString("category", selectScreenClickEventAttributes.getCategory());
        // areEqual treats null and "" as different, so a null value passes this test and is stored
        // as null under its key.
        if (!Intrinsics.areEqual(selectScreenClickEventAttributes.getPageUrl(), "")) {
            bundle.putString("pageURL", selectScreenClickEventAttributes.getPageUrl());
        }

        if (!Intrinsics.areEqual(selectScreenClickEventAttributes.getDestinationUrl(), "")) {
            bundle.putString("destinationURL", selectScreenClickEventAttributes.getDestinationUrl());
        }

        if (!Intrinsics.areEqual(selectScreenClickEventAttributes.getDestinationPageCategory(), "")) {
            bundle.putString("destinationPageCategory", selectScreenClickEventAttributes.getDestinationPageCategory());
        }

        // For example, label "Buy" with every other optional field set to "" yields exactly three
        // keys: clickText, category and label.
        if (!Intrinsics.areEqual(selectScreenClickEventAttributes.getLabel(), "")) {
            bundle.putString("label", selectScreenClickEventAttributes.getLabel());
        }

        if (!Intrinsics.areEqual(selectScreenClickEventAttributes.getGoalId(), "")) {
            bundle.putString("goalId", selectScreenClickEventAttributes.getGoalId());
        }

        if (!Intrinsics.areEqual(selectScreenClickEventAttributes.getGoalName(), "")) {
            bundle.putString("goalName", selectScreenClickEventAttributes.getGoalName());
        }

        // The screen key is optional here, while SelectTestStartedEvent writes its screen key
        // unconditionally.
        if (!Intrinsics.areEqual(selectScreenClickEventAttributes.getScreen(), "")) {
            bundle.putString("screen", selectScreenClickEventAttributes.getScreen());
        }

        if (!Intrinsics.areEqual(selectScreenClickEventAttributes.getTestSeriesName(), "")) {
            bundle.putString("testSeriesName", selectScreenClickEventAttributes.getTestSeriesName());
        }

        this.bundle = bundle;
    }
}
