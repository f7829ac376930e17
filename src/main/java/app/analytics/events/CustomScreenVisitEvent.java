/*
 * Builds a Firebase-only custom_pageview event from screen-visit attributes. The constructor
 * checks the argument for null, keeps it and fills a new Bundle that getBundle returns. Name and
 * type are always written, while source and URL are written only when non-empty, so the receiver
 * sees fewer keys for sparse visits.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomScreenVisitEvent extends BaseEvent {
    public final String eventName = "custom_pageview";
    public CustomScreenVisitEventAttributes attributes;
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
        // Any provider other than FIREBASE gets false.
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CustomScreenVisitEvent(CustomScreenVisitEventAttributes customScreenVisitEventAttributes) {
        super();
        this.attributes = new CustomScreenVisitEventAttributes();
        this.bundle = new Bundle();
        Intrinsics.checkNotNullParameter(customScreenVisitEventAttributes, "customScreenVisitEventAttributes");
        this.attributes = customScreenVisitEventAttributes;
        Bundle bundle = new Bundle();
        // Screen name is sent as category and screen type as pageURL, and both are written even
        // when empty.
        bundle.putString("category", customScreenVisitEventAttributes.getScreenName());
        bundle.putString("pageURL", customScreenVisitEventAttributes.getScreenType());
        // A source of length zero adds no groupTagName key at all. For example, source "" and URL
        // "u" leave the Bundle with category, pageURL and groupTagID only.
        if (customScreenVisitEventAttributes.getScreenSource().length() > 0) {
            bundle.putString("groupTagName", customScreenVisitEventAttributes.getScreenSource());
        }

        if (customScreenVisitEventAttributes.getScreenUrl().length() > 0) {
            // The key is "groupTagID" though the value comes from getScreenUrl. The bundle key is
            // the reported name.
            bundle.putString("groupTagID", customScreenVisitEventAttributes.getScreenUrl());
        }

        this.bundle = bundle;
    }
}
