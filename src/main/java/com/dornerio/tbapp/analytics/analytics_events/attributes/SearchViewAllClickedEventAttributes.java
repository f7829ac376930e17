/*
 * Carries a section title and section id for a view-all click in a search section, set and read
 * through plain accessors.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields start as empty strings and each setter passes its argument through Intrinsics.checkNotNullParameter.
 */
public final class SearchViewAllClickedEventAttributes {
    /**
     * Public fields mean a direct assignment skips the null check and can leave a field null.
     */
    public String sectionTitle = "";
    public String sectionId = "";

    public final String getSectionTitle() {
        return this.sectionTitle;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final void setSectionTitle(String sectionTitle) {
        Intrinsics.checkNotNullParameter(sectionTitle, "<set-?>");
        this.sectionTitle = sectionTitle;
    }

    public final void setSectionId(String sectionId) {
        Intrinsics.checkNotNullParameter(sectionId, "<set-?>");
        this.sectionId = sectionId;
    }
}
