/*
 * Builds a doubt_answered_on_analysis event that only FIREBASE tracks. Its bundle is filled once
 * in the constructor from the attributes object, and getBundle then returns that same bundle on
 * every call.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtOnAnalysisAttributes;

public final class DoubtAnsweredOnAnalysisEvent extends BaseEvent {
    public static final Companion companion = new Companion();
    public DoubtOnAnalysisAttributes attributes = new DoubtOnAnalysisAttributes();
    public Bundle bundle = new Bundle();
    public final String eventName;

    public DoubtAnsweredOnAnalysisEvent(DoubtOnAnalysisAttributes doubtOnAnalysisAttributes) {
        this.eventName = "doubt_answered_on_analysis";
        this.attributes = doubtOnAnalysisAttributes;
        // Attribute values are read once here, so later changes to the attributes object do not
        // reach the bundle; this new bundle replaces the field's initial empty one.
        Bundle bundle2 = new Bundle();
        bundle2.putString("subject", doubtOnAnalysisAttributes.getSource());
        bundle2.putString("doubtID", doubtOnAnalysisAttributes.getDoubtId());
        bundle2.putString("entityID", doubtOnAnalysisAttributes.getSubject());
        bundle2.putString("entityName", doubtOnAnalysisAttributes.getAnswerStatus());
        bundle2.putString("medium", doubtOnAnalysisAttributes.getAnalysisType());
        this.bundle = bundle2;
    }

    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Every provider other than FIREBASE returns false and ignores this event.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }
}
