package com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes;

import kotlinhelpers.Intrinsics;

/**
 * Post note for an unpurchased course schedule; starts empty and setters reject null.
 */
public final class UnpurchasedCourseSchedulePostNoteItem {

    private String postNote = "";

    public final void setPostNote(String postNote) {
        Intrinsics.j(postNote, "<set-?>");
        this.postNote = postNote;
    }

    public final String getPostNote() {
        return this.postNote;
    }
}
