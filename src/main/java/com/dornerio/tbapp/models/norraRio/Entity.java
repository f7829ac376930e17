/*
 * Mutable holder of an id, a title and a type, all strings that begin as the empty string, so a
 * new instance returns "" rather than null from every getter.
 */
package com.dornerio.tbapp.models.norraRio;

import kotlin.jvm.internal.Intrinsics;

public final class Entity {

    /**
     * With these empty defaults, an Entity whose setters were never called still has a non-null
     * id, title and type.
     */
    private String id = "";

    private String title = "";

    private String type = "";

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setId(String id) {
        // The setters reject null through Intrinsics.checkNotNullParameter, which keeps the non-null state.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
