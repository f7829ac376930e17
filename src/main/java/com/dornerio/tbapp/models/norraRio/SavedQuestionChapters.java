/*
 * Mutable chapter row with a selection flag; title, count and id start as empty strings and their
 * setters throw on null, while selected starts false, the Java default for a boolean.
 */
package com.dornerio.tbapp.models.norraRio;

import kotlin.jvm.internal.Intrinsics;

public final class SavedQuestionChapters {

    private boolean selected;

    private String title = "";

    /**
     * The count is stored as a String, not a number, so any arithmetic needs a parse first, and
     * the starting empty string does not parse as a number.
     */
    private String count = "";

    private String id = "";

    public final String getCount() {
        return this.count;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCount(String count) {
        Intrinsics.checkNotNullParameter(count, "<set-?>");
        this.count = count;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
