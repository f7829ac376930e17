/*
 * Reports picture-in-picture transitions of a course video to Firebase, using the pipEvent string
 * given by the caller directly as the event name. Unlike events that build their parameters once,
 * getBundle builds a fresh Bundle from the attributes on every call, so it reflects their current
 * values. Watch time is added for every transition name except "pip_mode_entered".
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoScreenAttributes;

import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseVideoPipEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);

    public final CourseVideoScreenAttributes attributes;
    /**
     * Serves as the event name unchanged, and the same string decides whether watch time is added
     * to the bundle.
     */
    public final String pipEvent;

    public CourseVideoPipEvent(CourseVideoScreenAttributes attributes, String pipEvent) {
        super();
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(pipEvent, "pipEvent");
        this.attributes = attributes;
        this.pipEvent = pipEvent;
    }

    @Override
    public Bundle getBundle() {
        // A new Bundle per call means no two callers share or mutate the same result.
        Bundle params = new Bundle();
        params.putString("entityID", this.attributes.getEntityID());
        params.putString("entityName", this.attributes.getEntityName());
        params.putString("productID", this.attributes.getProductID());
        params.putString("productName", this.attributes.getProductName());
        // Parsing is skipped only for "pip_mode_entered". For any other name, getWatchTime must
        // hold a decimal long: "125" becomes 125L, while a non-numeric or null value makes
        // Long.parseLong throw NumberFormatException.
        if (!Intrinsics.areEqual(pipEvent, "pip_mode_entered")) {
            params.putLong("watchTime", Long.parseLong(this.attributes.getWatchTime()));
        }
        params.putString("screen", this.attributes.getScreen());
        params.putString("productType", this.attributes.getProductType());


        return params;
    }

    @Override
    public String getEventName() {
        return this.pipEvent;
    }

    @Override
    public HashMap<?, ?> getProperties() {
        return super.getProperties();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
