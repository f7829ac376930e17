/*
 * Mutable holder for one Integer rating, null until setRating is called.
 */
package com.dornerio.tbapp.android.liveCoursesSections.attachmentDialog;

public final class RatingNotes {
    public Integer rating;

    public final Integer getRating() {
        return this.rating;
    }

    public final void setRating(Integer rating) {
        this.rating = rating;
    }
}
