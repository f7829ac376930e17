/*
 * Holds a title and subtitle pair that both stay non-null: the constructor and each setter pass
 * their argument to checkNotNullParameter, which throws on null before any field changes.
 */
package com.dornerio.tbapp.models.misc;

import kotlin.jvm.internal.Intrinsics;

public final class HowItWorks {
    private String subtitle;
    private String title;

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        Intrinsics.checkNotNullParameter(subtitle, "<set-?>");
        this.subtitle = subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public HowItWorks(String title, String subtitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.title = title;
        this.subtitle = subtitle;
    }
}
