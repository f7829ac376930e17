/*
 * Builds a Firebase-only select_test_started event. The constructor rejects a null attributes
 * object, keeps it and copies eight string values into a new Bundle under fixed keys, which
 * getBundle returns with the fixed event name.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectTestStartedAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectTestStartedEvent extends BaseEvent {
    public final String eventName = "select_test_started";
    public SelectTestStartedAttributes attributes;
    /**
     * Replaced at the end of the constructor, it reflects only the attribute values read at that
     * moment.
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
        // Every provider except FIREBASE gets false.
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SelectTestStartedEvent(SelectTestStartedAttributes selectTestStartedAttributes) {
        super();
        this.attributes = new SelectTestStartedAttributes();
        this.bundle = new Bundle();
        // This check runs after the default attributes and Bundle are set, so a null argument
        // throws before any key is written.
        Intrinsics.checkNotNullParameter(selectTestStartedAttributes, "selectTestStartedAttributes");
        this.attributes = selectTestStartedAttributes;
        Bundle bundle = new Bundle();
        // No key is conditional, and an empty value is still written, so the receiver always sees
        // all eight keys.
        bundle.putString("entityID", selectTestStartedAttributes.getEntityId());
        bundle.putString("productID", selectTestStartedAttributes.getProductId());
        bundle.putString("type", selectTestStartedAttributes.getType());
        bundle.putString("screen", selectTestStartedAttributes.getScreen());
        bundle.putString("clickText", selectTestStartedAttributes.getClickText());
        bundle.putString("productName", selectTestStartedAttributes.getProductName());
        bundle.putString("target", selectTestStartedAttributes.getTarget());
        bundle.putString("entityName", selectTestStartedAttributes.getEntityName());
        this.bundle = bundle;
    }
}
