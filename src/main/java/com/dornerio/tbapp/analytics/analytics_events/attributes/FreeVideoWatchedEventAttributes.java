package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kept from shrinking so its members stay reachable by name. The fields are private and start
 * empty, and every setter rejects null, so no getter returns null.
 */
@Keep
public final class FreeVideoWatchedEventAttributes {
    public final String getEntityID() {
        return this.entityID;
    }

    public final void setEntityID(String str) {
        // Throws on null before assigning.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.entityID = str;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final void setScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.screen = str;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final void setClickText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.clickText = str;
    }

    public final String getTarget() {
        return this.target;
    }

    public final void setTarget(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.target = str;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final void setEntityName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.entityName = str;
    }

    private String entityID = "";
    private String screen = "";
    private String clickText = "";
    private String target = "";
    private String entityName = "";
}
