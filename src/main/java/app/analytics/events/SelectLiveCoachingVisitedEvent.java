/*
 * Describes a live-coaching visit for both the FIREBASE and BRANCH providers, carrying the same
 * nine attributes in two shapes. The first shape is a Bundle built once in the constructor. The
 * second is a params map that getProperties rebuilds from the stored attributes on each call. The
 * value types differ between them: the Bundle holds isCostAvailable as text and value as an int,
 * while the map receives isCostAvailable as the boolean itself.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectLiveCoachingVisitedAttributes;

import java.util.HashMap;

public final class SelectLiveCoachingVisitedEvent extends BaseEvent {
    public static final Companion Companion = new Companion();

    /**
     * Placeholder that the constructor replaces; every attribute at its default.
     */
    public SelectLiveCoachingVisitedAttributes attributes =
            new SelectLiveCoachingVisitedAttributes();

    public Bundle bundle = new Bundle();

    public final String eventName;

    public SelectLiveCoachingVisitedEvent(
            SelectLiveCoachingVisitedAttributes selectLiveCoachingVisitedAttributes) {
        super();
        this.eventName = "select_live_coaching_visited";
        this.attributes = selectLiveCoachingVisitedAttributes;
        // A local Bundle is filled and assigned at the end, replacing the empty one from the field
        // initializer.
        Bundle bundle = new Bundle();
        bundle.putString("productID", selectLiveCoachingVisitedAttributes.getProductID());
        bundle.putString("productName", selectLiveCoachingVisitedAttributes.getProductName());
        bundle.putString("target", selectLiveCoachingVisitedAttributes.getTarget());
        // The key is superGroupID even though the getter is getSuperGroupId. getProperties uses
        // the same key, so keep the two in step when renaming.
        bundle.putString("superGroupID", selectLiveCoachingVisitedAttributes.getSuperGroupId());
        bundle.putString("screen", selectLiveCoachingVisitedAttributes.getScreen());
        bundle.putString("category", selectLiveCoachingVisitedAttributes.getCategory());
        bundle.putString("productType", selectLiveCoachingVisitedAttributes.getProductType());
        // String.valueOf turns the flag into "true" or "false", so this Bundle entry is text, not
        // a boolean.
        bundle.putString(
                "isCostAvailable", String.valueOf(selectLiveCoachingVisitedAttributes.isCostAvailable()));
        // value is stored as an int, so it must be read with getInt rather than getString.
        bundle.putInt("value", selectLiveCoachingVisitedAttributes.getValue());
        this.bundle = bundle;
    }

    @Override
    public HashMap<?, ?> getProperties() {
        // Rebuilt on each call from the current attributes field, unlike the Bundle, which keeps
        // the values read at construction.
        this.params = new HashMap();
        addParam("productID", this.attributes.getProductID());
        addParam("productName", this.attributes.getProductName());
        addParam("target", this.attributes.getTarget());
        addParam("superGroupID", this.attributes.getSuperGroupId());
        addParam("screen", this.attributes.getScreen());
        addParam("category", this.attributes.getCategory());
        addParam("productType", this.attributes.getProductType());
        addParam("isCostAvailable", this.attributes.isCostAvailable());
        addParam("value", this.attributes.getValue());
        return this.params;
    }

    @Override
    public Bundle toBundle() {
        // Defers entirely to the base class. The Bundle built in the constructor is exposed
        // through getBundle instead.
        return super.toBundle();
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
        if (analyticsProvider == null) {
            return false;
        }
        // FIREBASE and BRANCH return true; any other provider returns false.
        switch (analyticsProvider) {
            case FIREBASE:
                return true;
            case BRANCH:
                return true;
            default:
                return false;
        }
    }

    public static final class Companion {
        public Companion() { }
    }

}
