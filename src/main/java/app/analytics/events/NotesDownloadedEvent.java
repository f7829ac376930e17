/*
 * Turns notes-download attributes into an analytics event that only Firebase receives. The
 * constructor reads nine strings from the attributes, including a product type that the course
 * events lack, into a new Bundle. getBundle returns that bundle afterwards.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.NotesDownloadedEventsAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotesDownloadedEvent extends BaseEvent {

    public final String eventName;
    public NotesDownloadedEventsAttributes attributes = new NotesDownloadedEventsAttributes();
    public  Bundle bundle = new Bundle();

    public final static Companion companion = new Companion(null);


    /**
     * The argument must be non-null, since every entry below calls a getter on it. It also
     * replaces the default attributes set by the field initializer.
     */
    public NotesDownloadedEvent(NotesDownloadedEventsAttributes notesDownloadedEventsAttributes) {
        super();
        this.eventName = "notes_downloaded";
        this.attributes = notesDownloadedEventsAttributes;
        Bundle bundle = new Bundle();
        // Values come from the parameter rather than the field, so they match the attributes
        // passed in regardless of the assignment above. A null getter result is stored as null
        // under its key.
        bundle.putString("entityID", notesDownloadedEventsAttributes.getEntityId());
        bundle.putString("productID", notesDownloadedEventsAttributes.getProductId());
        bundle.putString("type", notesDownloadedEventsAttributes.getType());
        bundle.putString("productType", notesDownloadedEventsAttributes.getProductType());
        bundle.putString("screen", notesDownloadedEventsAttributes.getScreen());
        bundle.putString("clickText", notesDownloadedEventsAttributes.getClickText());
        bundle.putString("target", notesDownloadedEventsAttributes.getTarget());
        bundle.putString("productName", notesDownloadedEventsAttributes.getProductName());
        bundle.putString("entityName", notesDownloadedEventsAttributes.getEntityName());


        this.bundle = bundle;
    }



    /**
     * Hands out the single Bundle made at construction; callers share and can modify it.
     */
    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    /**
     * False for every provider except Firebase.
     */
    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return (provider == Analytics.AnalyticsProvider.FIREBASE);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
