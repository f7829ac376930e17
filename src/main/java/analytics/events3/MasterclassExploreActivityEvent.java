/*
 * Builds the "masterclass_explore_activity" analytics event from an attributes object and writes
 * the same keys twice: into an Android Bundle once in the constructor, and into the inherited
 * params map each time getProperties runs. The entity, product, goal and isSuper keys are written
 * only when their getter returns non-null. The group tag, screen and category keys are always
 * written. getFirebaseParams hands back the map that getProperties builds, and the event reports
 * itself as tracked by the WEB_ENGAGE and FIREBASE providers.
 */
package analytics.events3;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.HashMap;

import app.analytics.MasterclassExploreEventAttributes;

public final class MasterclassExploreActivityEvent extends BaseEvent {
    public static final Companion Companion = new Companion();
    public final MasterclassExploreEventAttributes attributes;
    /**
     * Starts as an empty Bundle and is replaced at the end of the constructor by the filled one;
     * getBundle returns whatever this field holds.
     */
    public Bundle bundle;
    public final String eventName;

    public MasterclassExploreActivityEvent(MasterclassExploreEventAttributes masterclassExploreActivityEventAttributes) {
        this.attributes = masterclassExploreActivityEventAttributes;
        this.bundle = new Bundle();
        this.eventName = "masterclass_explore_activity";
        // A local bundle is filled first and assigned to the field only after every key is in, so
        // the field never holds a half-filled bundle.
        Bundle bundle = new Bundle();
        String entityID = masterclassExploreActivityEventAttributes.getEntityID();
        if (entityID != null) {
            bundle.putString("entityID", entityID);
        }
        String entityName = masterclassExploreActivityEventAttributes.getEntityName();
        if (entityName != null) {
            bundle.putString("entityName", entityName);
        }
        String productID = masterclassExploreActivityEventAttributes.getProductID();
        if (productID != null) {
            bundle.putString("productID", productID);
        }
        String productName = masterclassExploreActivityEventAttributes.getProductName();
        if (productName != null) {
            bundle.putString("productName", productName);
        }
        // These four keys are put unconditionally, so a null getter result still creates the key
        // with a null value, unlike the checked keys above.
        bundle.putString("groupTagID", masterclassExploreActivityEventAttributes.getGroupTagID());
        bundle.putString("groupTagName", masterclassExploreActivityEventAttributes.getGroupTagName());
        bundle.putString("screen", masterclassExploreActivityEventAttributes.getScreen());
        bundle.putString("category", masterclassExploreActivityEventAttributes.getCategory());
        String goalId = masterclassExploreActivityEventAttributes.getGoalId();
        // The key is spelled "goalID" although the getter is getGoalId; getProperties uses the
        // same spelling, and the two must stay matched.
        if (goalId != null) {
            bundle.putString("goalID", goalId);
        }
        String goalName = masterclassExploreActivityEventAttributes.getGoalName();
        if (goalName != null) {
            bundle.putString("goalName", goalName);
        }
        Boolean isSuper = masterclassExploreActivityEventAttributes.isSuper();
        if (isSuper != null) {
            // The null check keeps a null Boolean from being unboxed by putBoolean; with null, the
            // isSuper key is left out.
            bundle.putBoolean("isSuper", isSuper);
        }
        this.bundle = bundle;
    }

    @Override 
    public HashMap<?, ?> getProperties() {
        // A fresh map on each call means keys from an earlier call never carry over, for example a
        // goalID written before the goal became null.
        this.params = new HashMap<>();
        String entityID = this.attributes.getEntityID();
        if (entityID != null) {
            addParam("entityID", entityID);
        }
        String entityName = this.attributes.getEntityName();
        if (entityName != null) {
            addParam("entityName", entityName);
        }
        String productID = this.attributes.getProductID();
        if (productID != null) {
            addParam("productID", productID);
        }
        String productName = this.attributes.getProductName();
        if (productName != null) {
            addParam("productName", productName);
        }
        // Like the bundle, these four are added even when null, so the bundle and the params carry
        // the same key set.
        addParam("groupTagID", this.attributes.getGroupTagID());
        addParam("groupTagName", this.attributes.getGroupTagName());
        addParam("screen", this.attributes.getScreen());
        addParam("category", this.attributes.getCategory());
        String goalId = this.attributes.getGoalId();
        if (goalId != null) {
            addParam("goalID", goalId);
        }
        String goalName = this.attributes.getGoalName();
        if (goalName != null) {
            addParam("goalName", goalName);
        }
        Boolean isSuper = this.attributes.isSuper();
        if (isSuper != null) {
            // booleanValue unboxes only after the null check, matching the bundle branch.
            addParam("isSuper", isSuper.booleanValue());
        }
        return this.params;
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
    public HashMap<String, Object> getFirebaseParams() {
        // getProperties returns the params map it just built, so each call to getFirebaseParams
        // rebuilds it and returns it with String keys.
        HashMap<?, ?> properties = getProperties();
        if (properties instanceof HashMap) {
            return (HashMap<String, Object>) properties;
        }
        return null;
    }

    @Override 
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Any other provider gets false, so this event is sent only to these two.
        return analyticsProvider == Analytics.AnalyticsProvider.WEB_ENGAGE || analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
