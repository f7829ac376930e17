package com.dornerio.tbapp.analytics.analytics_events.attributes;

/**
 * Attributes of the home dashboard explore event: what was tapped (source), whether the student is
 * paid, and the screen title and subtitle.
 */
public class HomeDashboardExploreActivityEventAttributes {
    private String source = "";
    private boolean isEnabled;
    private String title = "";
    private String subtitle = "";

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
