/*
 * Reports a theme switch to Mixpanel and WebEngage. The chosen Theme is stored at construction,
 * and getProperties turns its label into the single theme parameter. The platform and Firebase map
 * getters both return that result.
 */
package app.analytics.events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.HashMap;

public class ThemeChangedEvent extends BaseEvent {

    public Theme theme;

    /**
     * theme must be non-null, because getProperties later reads its label.
     */
    public ThemeChangedEvent(Theme theme, Analytics.EventType type) {
        this.theme = theme;
    }

    @Override
    public String getEventName() {
        return "theme_changed";
    }

    /**
     * Example: for DARK the map holds theme set to "Dark". The map is rebuilt on every call.
     */
    @Override
    public HashMap getProperties() {
        params = new HashMap();
        addParam("theme", theme.getLabel());
        return params;
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return getProperties();
    }

    /**
     * Only Mixpanel and WebEngage are accepted; any other provider returns false.
     */
    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        switch (provider) {
            case MIX_PANEL:
            case WEB_ENGAGE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Each constant carries the human-readable label that is sent as the theme value.
     */
    public enum Theme {
                DARK("Dark"),LIGHT("Light");

        public String label;

        Theme(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
