/*
 * PDF-download event that only Firebase tracks, and whose name can be overridden per instance. The
 * constructor copies seven attribute strings into a Bundle once, and getBundle returns that
 * instance unchanged. getEventName picks between the override and a fixed default.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanPdfDownloadedEventAttributes;

public final class GalveVanPdfDownloadedEvent extends BaseEvent {
    /**
     * May be null; a null value makes getEventName use the default name.
     */
    public final String overrideEventName;
    public static final Companion Companion = new Companion();

    public GalveVanPdfDownloadedEventAttributes attributes = new GalveVanPdfDownloadedEventAttributes();
    public Bundle bundle = new Bundle();

    public GalveVanPdfDownloadedEvent(GalveVanPdfDownloadedEventAttributes
                                              galveVanPdfDownloadedEventAttributes, String overrideEventName) {
        this.overrideEventName = overrideEventName;
        this.attributes = galveVanPdfDownloadedEventAttributes;
        // A local Bundle shadows the field until it is stored on the last line of the constructor.
        Bundle bundle = new Bundle();
        bundle.putString("label", galveVanPdfDownloadedEventAttributes.getLabel());
        bundle.putString("screen", galveVanPdfDownloadedEventAttributes.getScreen());
        bundle.putString("clickText", galveVanPdfDownloadedEventAttributes.getClickText());
        bundle.putString("target", galveVanPdfDownloadedEventAttributes.getTarget());
        bundle.putString("entityName", galveVanPdfDownloadedEventAttributes.getEntityName());
        bundle.putString("entityID", galveVanPdfDownloadedEventAttributes.getEntityId());
        bundle.putString("type", this.attributes.getType());
        this.bundle = bundle;
    }

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        String overrideEventName= this.overrideEventName;
        // Only null falls back: for example, a null override gives study_pdf_downloaded, while an
        // override of pdf_saved is returned as it is.
        return null ==  overrideEventName ? "study_pdf_downloaded" : overrideEventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // A plain reference comparison on the enum, so a null provider gives false.
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

    }
}
