/*
 * Records which theme, Dark or Light, was chosen and reports it only to MIX_PANEL as a one-entry
 * map keyed theme.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;

import java.util.HashMap;

public class ThemeChangedEvent extends BaseEvent {

    Theme whichTheme;

    /**
     * Each constant carries the display string sent as the theme value; for example, DARK sends
     * Dark.
     */
    public enum Theme {
        DARK("Dark"),
        LIGHT("Light");

        String themeName;

        Theme(String string) {
            themeName = string;
        }

        public String getString() {
            return themeName;
        }
    }

    /**
     * Stores only the theme. whichTheme must be non-null, because getHashMapOfObject calls
     * getString on it.
     */
    public ThemeChangedEvent(Theme whichTheme, Analytics.EventType whichArg) {
        this.whichTheme = whichTheme;
    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap getHashMapOfObject() {
        map = new HashMap<>();

        addToMap("theme", whichTheme.getString());

        return map;
    }

    @Override
    public String getEventName() {
        return "theme_changed";
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider serviceName) {
        switch (serviceName) {
            case MIX_PANEL:
                return true;
            default:
                return false;
        }
    }

}
