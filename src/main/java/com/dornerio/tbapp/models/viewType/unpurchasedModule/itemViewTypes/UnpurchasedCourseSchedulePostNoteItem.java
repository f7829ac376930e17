/*
 * Holds one post note string. It starts empty and the setter throws on null, so the getter never
 * returns null.
 */
package com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes;

import kotlin.jvm.internal.Intrinsics;

public final class UnpurchasedCourseSchedulePostNoteItem {

    private String postNote = "";

    public final void setPostNote(String postNote) {
        Intrinsics.checkNotNullParameter(postNote, "<set-?>");
        this.postNote = postNote;
    }

    public final String getPostNote() {
        return this.postNote;
    }
}
