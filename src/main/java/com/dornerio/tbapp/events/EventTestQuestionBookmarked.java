/*
 * Event saying whether a test question is bookmarked, per the bookmark flag, along with its
 * section title.
 */
package com.dornerio.tbapp.events;

import com.dornerio.tbapp.model.CompleteTestQuestion;

public class EventTestQuestionBookmarked {

    public final CompleteTestQuestion question;
    public final boolean bookmark;
    public String sectionTitle;

    public EventTestQuestionBookmarked(String sectionTitle, CompleteTestQuestion question, boolean bookmark) {
        this.sectionTitle = sectionTitle;
        this.question = question;
        this.bookmark = bookmark;
    }
}
