package app.analytics.events;

/**
 * Holds a text label with a display copy and an enabled flag. Both constructors set text and
 * displayText to the same value, and only the deprecated constructor can set enabled to false.
 */
public class ScreenViewEvent {
    public String displayText;
    public boolean enabled;
    public String text;

    public String getDisplayText() {
        return this.displayText;
    }

    public String getText() {
        return this.text;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The first argument is not stored; the second fills both text and displayText.
     */
    @Deprecated
    public ScreenViewEvent(String screenName, String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
        this.displayText = text;
    }

    public ScreenViewEvent(String text) {
        this.text = text;
        this.enabled = true;
        this.displayText = text;
    }
}
