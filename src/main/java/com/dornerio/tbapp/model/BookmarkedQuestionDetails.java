/*
 * Pairs a question's detail text with its position and whether it is bookmarked.
 */
package com.dornerio.tbapp.model;

public class BookmarkedQuestionDetails {
    public String questionDetailText;
    public int pos;
    public boolean isBookmarked;

    public BookmarkedQuestionDetails(String questionDetailText, int position, boolean isBookmarked) {
        this.questionDetailText = questionDetailText;
        this.pos = position;
        this.isBookmarked = isBookmarked;
    }
}
