/*
 * Builds a Firebase-only analytics event whose name and parameters both come from an
 * ExamScreenEventAttributes held for the life of the event. Unlike events that fill a Bundle once
 * in their constructor, getBundle builds a new Bundle on each call from the attributes' current
 * values: the screen, the category with whitespace stripped, and the click text when it isn't
 * empty.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ExamScreenEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExamScreenEvent extends BaseEvent {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final ExamScreenEventAttributes attributes;

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }

    @NotNull
    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("screen", this.attributes.getScreen());
        // drop every character of the category that the predicate matches
        CharSequence category = "" + this.attributes.getCategory();
        StringBuilder filteredCategory = new StringBuilder();
        for (int index = 0; index < category.length(); index++) {
            char character = category.charAt(index);
            if (!kotlin.text.CharsKt.isWhitespace(character)) {
                filteredCategory.append(character);
            }
        }
        bundle.putString("category", filteredCategory.toString());
        // areEqual treats a null click text as different from "", so a null value is still put
        // under "clickText"; only an exact empty string leaves the key out.
        if (!Intrinsics.areEqual(this.attributes.getClickText(), ""))
            bundle.putString("clickText", this.attributes.getClickText());

        return bundle;
    }

    @NotNull
    @Override
    public String getEventName() {
        // The event name is not fixed by this class; it varies with the attributes passed in.
        return this.attributes.getEventName();
    }

    public ExamScreenEvent(@NotNull ExamScreenEventAttributes examScreenEventAttributes) {
        Intrinsics.checkNotNullParameter(examScreenEventAttributes, "attributes");
        this.attributes = examScreenEventAttributes;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
