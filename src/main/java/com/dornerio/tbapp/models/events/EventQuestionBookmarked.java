package com.dornerio.tbapp.models.events;

import com.dornerio.tbapp.model.Questions;

/**
 * A question at a pager position was bookmarked or unbookmarked; question is null when the
 * sender does not have it.
 */
public class EventQuestionBookmarked {
    public int position;
    public boolean bookmarked;
    public Questions.Question question;

    public EventQuestionBookmarked(int position, boolean bookmarked) {
        this.position = position;
        this.bookmarked = bookmarked;
    }

    public EventQuestionBookmarked(int position, boolean bookmarked, Questions.Question question) {
        this(position, bookmarked);
        this.question = question;
    }
}
