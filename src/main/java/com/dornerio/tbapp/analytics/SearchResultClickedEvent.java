/*
 * Describes a click on a search result and exposes its attributes in two shapes. One is a property
 * map rebuilt from attributes on every getProperties call; the other is a Bundle filled once in
 * the constructor. getFirebaseParams reuses the property map, and isTrackedBy limits the event to
 * Firebase and WebEngage.
 */
package com.dornerio.tbapp.analytics;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes;

import java.util.HashMap;

public final class SearchResultClickedEvent extends BaseEvent {

    public static final Companion Companion = new Companion();
    public SearchResultClickedEventAttributes attributes = new SearchResultClickedEventAttributes();
    /**
     * Replaced in the constructor; getBundle returns that snapshot, so later changes to attributes
     * do not reach it.
     */
    public Bundle bundle = new Bundle();

    @Override
    public String getEventName() {
        return "zaltetia_search_results_clicked";
    }

    @Override
    public HashMap<?, ?> getProperties() {
        // params is inherited from BaseEvent and reset here, so repeated calls do not pile up
        // keys. Both type and moduleType read getSubjectName.
        params = new HashMap<>();
        addParam("searchID", attributes.getResultTitle());
        addParam("productID", attributes.getSectionName());
        addParam("productName", attributes.getResultUrl());
        addParam("goalID", attributes.getBatchId());
        addParam("goalName", attributes.getTeacherName());
        addParam("category", attributes.getSearchQuery());
        addParam("moduleId", attributes.getLanguage());
        addParam("moduleName", attributes.getTag());
        addParam("type", attributes.getSubjectName());
        addParam("screen", attributes.getResultType());
        addParam("moduleType", attributes.getSubjectName());
        addParam("searchedTerm", attributes.getExamId());
        addParam("category_name", attributes.getSessionId());
        return params;
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        HashMap<?, ?> properties = getProperties();
        // The check guards the unchecked cast from the wildcard map type.
        if (!(properties instanceof HashMap)) {
            return null;
        }
        return (HashMap<String, Object>) properties;
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // Every other provider, including Facebook and Mixpanel, skips this event.
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE;
    }

    public SearchResultClickedEvent(SearchResultClickedEventAttributes attribute) {
        this.attributes = attribute;
        // search_term and searchedTerm both carry getExamId, so the bundle holds the same value
        // under both key names.
        Bundle bundle2 = new Bundle();
        bundle2.putString("search_term", attribute.getExamId());
        bundle2.putString("screen", attribute.getResultType());
        bundle2.putString("searchID", attribute.getResultTitle());
        bundle2.putString("category", attribute.getSearchQuery());
        bundle2.putString("productID", attribute.getSectionName());
        bundle2.putString("productName", attribute.getResultUrl());
        bundle2.putString("type", attribute.getCourseName());
        bundle2.putString("goalID", attribute.getBatchId());
        bundle2.putString("goalName", attribute.getTeacherName());
        bundle2.putString("moduleId", attribute.getLanguage());
        bundle2.putString("moduleName", attribute.getTag());
        bundle2.putString("moduleType", attribute.getSubjectName());
        bundle2.putString("searchedTerm", attribute.getExamId());
        this.bundle = bundle2;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
