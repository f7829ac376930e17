/*
 * Holds a title and a link text for a subtitle row. Both start empty and both setters throw on
 * null, so neither getter returns null.
 */
package com.dornerio.tbapp.models.viewType;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleItemViewType {

    private String title = "";

    private String linkText = "";

    public final void setLinkText(String linkText) {
        Intrinsics.checkNotNullParameter(linkText, "<set-?>");
        this.linkText = linkText;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getLinkText() {
        return this.linkText;
    }

    public final String getTitle() {
        return this.title;
    }
}
