/*
 * Holds the screen names and the WebEngage flag for a screen view. It does not extend BaseEvent
 * and only exposes its values through getters.
 */
package com.dornerio.tbapp.model.analytics_events;

public class ScreenChangeEvent {

    private String firebaseScreenName;
    private String weScreenName;
    private boolean shouldWebEngage;

    @Deprecated
    public ScreenChangeEvent(String firebaseScreenName, String weScreenName, boolean shouldWebEngage) {
        this.weScreenName = weScreenName;
        this.shouldWebEngage = shouldWebEngage;
    }

    /**
     * Uses one name for both the Firebase and WebEngage screen names and always enables WebEngage
     * tracking.
     */
    public ScreenChangeEvent(String screenName) {
        this.weScreenName = this.firebaseScreenName = screenName;
        this.shouldWebEngage = true;
    }

    public String getFirebaseScreenName() {
        return firebaseScreenName;
    }

    public String getWeScreenName() {
        return weScreenName;
    }

    public boolean isShouldWebEngage() {
        return shouldWebEngage;
    }
}
