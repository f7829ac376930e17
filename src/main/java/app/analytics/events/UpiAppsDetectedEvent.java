/*
 * Builds a Firebase-only "upi_apps_detected" analytics event whose Bundle is fixed at construction
 * from an UpiAppsDetectedEventAttributes: a count under "viewCount" and the detected apps as one
 * comma-joined string under "label".
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import analytics.events.UpiAppsDetectedEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UpiAppsDetectedEvent extends BaseEvent {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final Bundle bundle;
    @NotNull
    public final UpiAppsDetectedEventAttributes attributes;

    @Override
    public boolean isTrackedBy(@NotNull Analytics.AnalyticsProvider analyticsProvider) {
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }

    @NotNull
    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @NotNull
    @Override
    public String getEventName() {
        return "upi_apps_detected";
    }

    public UpiAppsDetectedEvent(@NotNull UpiAppsDetectedEventAttributes upiAppsDetectedEventAttributes) {
        Intrinsics.checkNotNullParameter(upiAppsDetectedEventAttributes, "attributes");
        this.attributes = upiAppsDetectedEventAttributes;

        Bundle bundle = new Bundle();
        // The count comes from getTotalAppsDetected, not from the size of the detected list, so
        // the two can differ.
        bundle.putInt("viewCount", upiAppsDetectedEventAttributes.getTotalAppsDetected());
        // Joins with "," and no prefix or suffix; a limit of -1 means no truncation, so the "..."
        // marker is never added. Two apps "A" and "B" give "A,B", and an empty list gives an empty
        // string.
        bundle.putString("label", kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.toList(upiAppsDetectedEventAttributes.getDetectedApps()),
                ",", "", "", -1, "...", null));
        this.bundle = bundle;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
