// Stand-in for com.webengage.sdk.android.Analytics, the WebEngage SDK's event tracker (no registry serves the
// SDK): records each tracked event with its attributes, each screen navigated to and the activity whose
// session runs, so a caller can read them back.
package com.webengage.sdk.android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Analytics {

    /** One tracked event: its name and a copy of the attributes it was sent with. */
    public static final class TrackedEvent {
        public final String name;
        public final Map<String, Object> attributes;

        TrackedEvent(String name, Map<String, ?> attributes) {
            this.name = name;
            this.attributes = attributes == null ? new HashMap<>() : new HashMap<>(attributes);
        }
    }

    public final List<TrackedEvent> events = new ArrayList<>();
    public final List<String> screens = new ArrayList<>();
    public Activity sessionActivity;

    public void track(String eventName, Map<String, ?> attributes) {
        events.add(new TrackedEvent(eventName, attributes));
    }

    public void screenNavigated(String screenName, Map<String, ?> data) {
        screens.add(screenName);
    }

    public void start(Activity activity) {
        sessionActivity = activity;
    }

    public void stop(Activity activity) {
        if (sessionActivity == activity) {
            sessionActivity = null;
        }
    }
}
