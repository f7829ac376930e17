package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * Both fields start as empty strings and each setter passes its argument through r_2.j.
 */
public final class SearchViewAllClickedEventAttributes {
    public String sectionTitle = "";
    public String sectionId = "";

    public final String getSectionTitle() {
        return this.sectionTitle;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final void setSectionTitle(String sectionTitle) {
        r_2.j(sectionTitle, "<set-?>");
        this.sectionTitle = sectionTitle;
    }

    public final void setSectionId(String sectionId) {
        r_2.j(sectionId, "<set-?>");
        this.sectionId = sectionId;
    }
}
