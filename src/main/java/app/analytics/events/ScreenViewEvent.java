package app.analytics.events;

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
     * The first argument is not stored; str2 fills both text and displayText.
     */
    @Deprecated
    public ScreenViewEvent(String str, String str2, boolean z11) {
        this.text = str2;
        this.enabled = z11;
        this.displayText = str2;
    }

    /**
     * text and displayText are the same string, and enabled is always true.
     */
    public ScreenViewEvent(String str) {
        this.text = str;
        this.enabled = true;
        this.displayText = str;
    }
}
