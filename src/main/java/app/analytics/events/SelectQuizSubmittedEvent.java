/*
 * Builds a Firebase-only "select_quiz_submitted" analytics event: the constructor copies eight
 * string attributes from a SelectQuizSubmittedAttributes into a Bundle once, and getBundle returns
 * that Bundle on each later call.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectQuizSubmittedAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SelectQuizSubmittedEvent extends BaseEvent {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final String eventName = "select_quiz_submitted";
    @NotNull
    public SelectQuizSubmittedAttributes attributes = new SelectQuizSubmittedAttributes();
    @NotNull
    public Bundle bundle = new Bundle();

    public SelectQuizSubmittedEvent(@NotNull SelectQuizSubmittedAttributes selectQuizSubmittedAttributes) {
        Intrinsics.checkNotNullParameter(selectQuizSubmittedAttributes, "selectQuizSubmittedAttributes");
        this.attributes = selectQuizSubmittedAttributes;
        Bundle bundle = new Bundle();
        // Keys match the started event's except that no tabName is written; a null value from any
        // getter is stored as a null string under its key.
        bundle.putString("entityID", selectQuizSubmittedAttributes.getEntityId());
        bundle.putString("productID", selectQuizSubmittedAttributes.getProductId());
        bundle.putString("type", selectQuizSubmittedAttributes.getType());
        bundle.putString("screen", selectQuizSubmittedAttributes.getScreen());
        bundle.putString("clickText", selectQuizSubmittedAttributes.getClickText());
        bundle.putString("productName", selectQuizSubmittedAttributes.getProductName());
        bundle.putString("target", selectQuizSubmittedAttributes.getTarget());
        bundle.putString("entityName", selectQuizSubmittedAttributes.getEntityName());
        // Assigned only after all eight keys are in place, replacing the empty default Bundle.
        this.bundle = bundle;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Only FIREBASE returns true.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }

    @NotNull
    @Override
    public Bundle getBundle() {
        // The same mutable instance is returned each time, not a copy.
        return this.bundle;
    }

    @NotNull
    @Override
    public String getEventName() {
        return this.eventName;
    }

    public static final class Companion {
        /**
         * Holds no members; it exists only as the static Companion instance.
         */
        public Companion() {}
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
