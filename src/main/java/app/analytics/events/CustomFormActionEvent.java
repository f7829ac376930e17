/*
 * Builds a Firebase-only analytics event named "custom_form_action" whose parameters are fixed
 * when it is constructed. The constructor copies five string attributes into a Bundle, and
 * getBundle then returns that same Bundle on each call, so nothing is recomputed later.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomFormActionEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CustomFormActionEvent extends BaseEvent {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final String eventName = "custom_form_action";
    @NotNull
    public CustomFormActionEventAttributes attributes = new CustomFormActionEventAttributes();
    @NotNull
    public Bundle bundle = new Bundle();

    public CustomFormActionEvent(@NotNull CustomFormActionEventAttributes customFormActionEventAttributes) {
        Intrinsics.checkNotNullParameter(customFormActionEventAttributes, "customFormActionEventAttributes");
        this.attributes = customFormActionEventAttributes;
        Bundle bundle = new Bundle();
        // Keys do not follow the attribute names: formId goes under "screen", formAction under
        // "entityID", formField under "entityName", formValue under "type" and formStatus under
        // "category".
        bundle.putString("screen", customFormActionEventAttributes.getFormId());
        bundle.putString("entityID", customFormActionEventAttributes.getFormAction());
        bundle.putString("entityName", customFormActionEventAttributes.getFormField());
        bundle.putString("type", customFormActionEventAttributes.getFormValue());
        bundle.putString("category", customFormActionEventAttributes.getFormStatus());

        this.bundle = bundle;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Every provider other than FIREBASE returns false.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }

    @NotNull
    @Override
    public Bundle getBundle() {
        // Returns the stored instance rather than a copy, so a change a caller makes to it is seen
        // by later calls.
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
