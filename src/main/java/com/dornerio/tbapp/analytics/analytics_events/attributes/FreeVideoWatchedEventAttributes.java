/*
 * Holds five string attributes of a free-video watched event: entity id, screen, click text,
 * target and entity name. The fields are private and start as "". The only way to change them is a
 * setter that rejects null, so every value stays non-null. @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class FreeVideoWatchedEventAttributes {
    public final String getEntityID() {
        return this.entityID;
    }

    public final void setEntityID(String entityID) {
        // Throws before assigning, so a failed call leaves entityID unchanged.
        Intrinsics.checkNotNullParameter(entityID, "<set-?>");
        this.entityID = entityID;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final void setScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

    public final String getClickText() {
        return this.clickText;
    }

    public final void setClickText(String clickText) {
        Intrinsics.checkNotNullParameter(clickText, "<set-?>");
        this.clickText = clickText;
    }

    public final String getTarget() {
        return this.target;
    }

    public final void setTarget(String target) {
        Intrinsics.checkNotNullParameter(target, "<set-?>");
        this.target = target;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final void setEntityName(String entityName) {
        Intrinsics.checkNotNullParameter(entityName, "<set-?>");
        this.entityName = entityName;
    }

    private String entityID = "";
    private String screen = "";
    private String clickText = "";
    private String target = "";
    private String entityName = "";
}
