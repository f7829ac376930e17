/*
 * Robolectric tests of how Analytics.trackEvent routes events to providers. RecordingApplication
 * is the app under test, so every provider that logs an event reports it to a list in order. setUp
 * adds the Branch key to the package meta-data and starts the Facebook SDK and Firebase if they
 * are not yet started. It then starts preferences and analytics and empties WebEngage's recorded
 * events. The tests cover WebEngage's attribute mapping, per-event provider flags, an event name
 * that skips Firebase, providers gated by Remote Config, and a Remote Config fallback value.
 */
package com.dornerio.tbapp.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;


import analytics.init.AnalyticsInitializer;
import app.analytics.events.CANotesLinkClickedEvent;
import app.config.AppPreferences;

import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CANotesLinkClickedEventAttributes;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.webengage.sdk.android.WebEngage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Events go through Analytics.trackEvent to the providers each event is tracked by; the application,
 * as AnalyticsDispatcher, hears of every provider that logged one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticsDispatchTest.RecordingApplication.class)
public class AnalyticsDispatchTest {

    /** The application object the analytics layer reports to: "eventName@PROVIDER" per logged event. */
    public static class RecordingApplication extends Application implements AnalyticsDispatcher {
        /**
         * Entries appear in the order providers log them, and the assertions compare whole lists,
         * so order matters.
         */
        final List<String> dispatched = new ArrayList<>();

        @Override
        public void dispatchEvent(BaseEvent event, Analytics.AnalyticsProvider provider) {
            // The provider is joined by its toString; the assertions expect names such as
            // WEB_ENGAGE and FIREBASE.
            dispatched.add(event.getEventName() + "@" + provider);
        }
    }

    /** An event of a given name, tracked by the given providers, with one attribute. */
    static BaseEvent event(String name, Analytics.AnalyticsProvider... providers) {
        // Each call returns a new anonymous event, so events from different tests share nothing.
        return new BaseEvent() {
            @Override
            public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
                // With no providers given, the varargs array is empty and the event is tracked by
                // none.
                return Arrays.asList(providers).contains(provider);
            }

            @Override
            public String getEventName() {
                return name;
            }

            @Override
            public HashMap<String, Object> getFirebaseParams() {
                // The same single attribute is used whatever the event name.
                HashMap<String, Object> params = new HashMap<>();
                params.put("screen", "Dashboard");
                return params;
            }

            @Override
            public HashMap<String, Object> getUserParams() {
                // Builds a fresh map with the same content as the Firebase params.
                return getFirebaseParams();
            }

            @Override
            public Bundle getBundle() {
                return new Bundle();
            }
        };
    }

    private RecordingApplication app;

    @Before
    public void setUp() {
        // The cast holds because @Config names RecordingApplication as the application.
        app = (RecordingApplication) RuntimeEnvironment.getApplication();
        // The Branch key the app's manifest carries.
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        // metaData is null when the manifest declares none, so a Bundle is created before
        // putString.
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putString("io.branch.sdk.BranchKey", "key_test_analytics");
        // The Facebook app id and client token the app's manifest carries; the SDK starts with the app.
        if (!FacebookSdk.isInitialized()) {
            // The application id and client token are set before sdkInitialize so the SDK finds
            // them when it starts.
            FacebookSdk.setApplicationId("1234567890");
            FacebookSdk.setClientToken("test-client-token");
            FacebookSdk.sdkInitialize(app);
        }
        // Initializing the default FirebaseApp a second time throws IllegalStateException, hence
        // the isEmpty check.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder()
                    .setApplicationId("1:1234567890:android:0123456789abcdef")
                    .setApiKey("test-api-key")
                    .setProjectId("tbapp-test")
                    .build());
        }
        // The application starts the preferences module before analytics.
        AppPreferences.initInstance(app);
        AnalyticsInitializer.INSTANCE.init(app);
        // WebEngage's event list keeps entries across tests, so it is emptied here; size and
        // isEmpty checks then see only the current test's events.
        WebEngage.get().analytics().events.clear();
    }

    /**
     * The boolean is handed to the event; the two tests that use this helper show it decides
     * whether WebEngage receives the event.
     */
    private CANotesLinkClickedEvent notesLinkClicked(boolean webEngageEnabled) {
        CANotesLinkClickedEventAttributes attributes = new CANotesLinkClickedEventAttributes();
        attributes.setNoteId("note-7");
        attributes.setLinkText("Read the notes");
        attributes.setLinkUrl("https://example.org/notes/7");
        return new CANotesLinkClickedEvent(attributes, webEngageEnabled);
    }

    @Test
    public void anEventReachesWebEngageWithItsAttributesAndFirebase() {
        Analytics.trackEvent(notesLinkClicked(true), app);

        List<com.webengage.sdk.android.Analytics.TrackedEvent> sent = WebEngage.get().analytics().events;
        assertEquals(1, sent.size());
        assertEquals("ca_notes_link_clicked", sent.get(0).name);
        // The assertions show the mapping: noteId goes to entityID, linkText to entityName and
        // linkUrl to language.
        assertEquals("note-7", sent.get(0).attributes.get("entityID"));
        assertEquals("Read the notes", sent.get(0).attributes.get("entityName"));
        assertEquals("https://example.org/notes/7", sent.get(0).attributes.get("language"));
        // WebEngage logs first and Firebase second for a single trackEvent call.
        assertEquals(Arrays.asList("ca_notes_link_clicked@WEB_ENGAGE", "ca_notes_link_clicked@FIREBASE"),
                app.dispatched);
    }

    @Test
    public void anEventGoesOnlyToTheProvidersItIsTrackedBy() {
        // Its own flag keeps this event from WebEngage; Firebase still gets it.
        Analytics.trackEvent(notesLinkClicked(false), app);
        assertTrue(WebEngage.get().analytics().events.isEmpty());
        assertEquals(Collections.singletonList("ca_notes_link_clicked@FIREBASE"), app.dispatched);

        // Tracked by none: no provider logs it.
        app.dispatched.clear();
        Analytics.trackEvent(event("quiz_opened"), app);
        assertTrue(WebEngage.get().analytics().events.isEmpty());
        assertTrue(app.dispatched.isEmpty());
    }

    @Test
    public void excludedEventNamesSkipFirebaseOnly() {
        // Tracked by both providers, yet only WebEngage logs it, so the name "started" alone keeps
        // it from Firebase.
        Analytics.trackEvent(event("started", Analytics.AnalyticsProvider.WEB_ENGAGE,
                Analytics.AnalyticsProvider.FIREBASE), app);

        // get(0) throws if nothing was sent, which also fails the test.
        assertEquals("started", WebEngage.get().analytics().events.get(0).name);
        assertEquals(Collections.singletonList("started@WEB_ENGAGE"), app.dispatched);
    }

    @Test
    public void facebookAndIntercomWaitForTheirRemoteConfigFlags() {
        // Both flags are off in the in-app Remote Config defaults, so neither provider logs the event.
        Analytics.trackEvent(event("doubt_posted", Analytics.AnalyticsProvider.FB,
                Analytics.AnalyticsProvider.INTERCOM), app);

        // An empty list means neither FB nor INTERCOM reported the event.
        assertTrue(app.dispatched.isEmpty());
    }

    @Test
    public void remoteConfigFallsBackWhenAValueIsUnset() {
        // With no fetched value, the getter returns this fallback.
        assertEquals("particularUPI", AnalyticsInitializer.experimentConfig.getUpiCollectPpIdValue());
    }
}
