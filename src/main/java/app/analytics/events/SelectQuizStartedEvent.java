/*
 * Builds a Firebase-only "select_quiz_started" analytics event whose Bundle is filled once in the
 * constructor from a SelectQuizStartedAttributes and then returned unchanged by getBundle.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectQuizStartedAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SelectQuizStartedEvent extends BaseEvent {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final String eventName = "select_quiz_started";
    @NotNull
    public SelectQuizStartedAttributes attributes = new SelectQuizStartedAttributes();
    @NotNull
    public Bundle bundle = new Bundle();

    public SelectQuizStartedEvent(@NotNull SelectQuizStartedAttributes selectQuizStartedAttributes) {
        // Throws if the attributes are null, before any field is replaced.
        Intrinsics.checkNotNullParameter(selectQuizStartedAttributes, "selectQuizStartedAttributes");
        this.attributes = selectQuizStartedAttributes;
        Bundle bundle = new Bundle();
        // Nine string keys are written, one per getter; it is the same set as the submitted event
        // plus tabName. A null getter result is stored as a null value under its key.
        bundle.putString("entityID", selectQuizStartedAttributes.getEntityId());
        bundle.putString("productID", selectQuizStartedAttributes.getProductId());
        bundle.putString("type", selectQuizStartedAttributes.getType());
        bundle.putString("screen", selectQuizStartedAttributes.getScreen());
        bundle.putString("clickText", selectQuizStartedAttributes.getClickText());
        bundle.putString("productName", selectQuizStartedAttributes.getProductName());
        bundle.putString("target", selectQuizStartedAttributes.getTarget());
        bundle.putString("entityName", selectQuizStartedAttributes.getEntityName());
        bundle.putString("tabName", selectQuizStartedAttributes.getTabName());

        this.bundle = bundle;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Every provider other than FIREBASE is ignored.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }

    @NotNull
    @Override
    public Bundle getBundle() {
        // Returns the stored Bundle itself, so edits made by a caller persist into later calls.
        return this.bundle;
    }

    @NotNull
    @Override
    public String getEventName() {
        return this.eventName;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
