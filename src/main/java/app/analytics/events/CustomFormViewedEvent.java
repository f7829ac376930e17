/*
 * Turns a custom-form attributes object into a Firebase-only event. The constructor rejects a null
 * argument, keeps the attributes and copies four of their strings into a new Bundle. getBundle
 * then returns that Bundle with the fixed name custom_form_viewed.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomFormViewedEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomFormViewedEvent extends BaseEvent {
    public final String eventName = "custom_form_viewed";
    public CustomFormViewedEventAttributes attributes;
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
        // Only the FIREBASE provider gets this event; every other provider value returns false.
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CustomFormViewedEvent(CustomFormViewedEventAttributes customFormViewedEventAttributes) {
        super();
        this.attributes = new CustomFormViewedEventAttributes();
        this.bundle = new Bundle();
        // A null argument throws here, before any bundle key is written; the fields set just above
        // hold empty defaults until then.
        Intrinsics.checkNotNullParameter(customFormViewedEventAttributes, "customFormViewedEventAttributes");
        this.attributes = customFormViewedEventAttributes;
        Bundle bundle = new Bundle();
        // Keys differ from the attribute names: form type goes under screen, id under entityID,
        // source under entityName and status under type.
        bundle.putString("screen", customFormViewedEventAttributes.getFormType());
        bundle.putString("entityID", customFormViewedEventAttributes.getFormId());
        bundle.putString("entityName", customFormViewedEventAttributes.getFormSource());
        bundle.putString("type", customFormViewedEventAttributes.getFormStatus());
        this.bundle = bundle;
    }
}
