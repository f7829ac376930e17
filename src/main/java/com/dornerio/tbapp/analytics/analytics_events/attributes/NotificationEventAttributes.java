/*
 * Holds the attributes of a notification event. Category, entity id and label are set through a
 * constructor that throws on null, and only they decide equals, hashCode and toString. The
 * no-argument constructor fills them with "" through a bitmask constructor. Verb, objectX and
 * source are extra public fields starting as "" that play no part in equality, hashing or the text
 * form.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationEventAttributes {
    public static final Companion Companion = new Companion(null);

    public String category;
    public String entityId;
    public String label;

    public NotificationEventAttributes() {
        // Mask 7 is binary 111, so all three bits are set and the masked constructor swaps each
        // null for "" before the three-argument constructor checks them; without the mask those
        // nulls would make it throw.
        this(null, null, null, 7, null);
    }

    public NotificationEventAttributes(String category, String entityId, String label) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(label, "label");
        this.category = category;
        this.entityId = entityId;
        this.label = label;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setEntityId(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "<set-?>");
        this.entityId = entityId;
    }

    /**
     * Two objects differing only in verb, objectX or source compare equal, since only the first
     * three fields are checked.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationEventAttributes)) {
            return false;
        }
        NotificationEventAttributes notificationEventAttributes = (NotificationEventAttributes) other;
        if (!Intrinsics.areEqual(this.category, notificationEventAttributes.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityId, notificationEventAttributes.entityId)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, notificationEventAttributes.label);
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public int hashCode() {
        // Combines the same three fields equals compares, with multiplier 31; for example category
        // "a" (hash 97) with empty entityId and label gives (97*31 + 0)*31 + 0 = 93217.
        return (((this.category.hashCode() * 31) + this.entityId.hashCode()) * 31) + this.label.hashCode();
    }

    public String toString() {
        // Only the three constructor fields appear, so verb, objectX and source are not visible
        // when this object is logged.
        return "NotificationEventAttributes(category=" + this.category + ", entityId=" + this.entityId + ", label=" + this.label + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public NotificationEventAttributes(String category, String entityId, String label, int mask, DefaultConstructorMarker marker) {
        // For example mask 5 (binary 101) replaces category and label with "" and keeps the passed
        // entityId; mask 0 passes all three through.
        this((mask & 1) != 0 ? "" : category, (mask & 2) != 0 ? "" : entityId, (mask & 4) != 0 ? "" : label);
    }

    // The in-app notification list also sends the activity's verb and object and where it was opened.
    public String verb = "";

    public final String getVerb() {
        return this.verb;
    }

    public final void setVerb(String verb) {
        this.verb = verb;
    }

    public String objectX = "";

    public final String getObjectX() {
        return this.objectX;
    }

    public final void setObjectX(String objectX) {
        this.objectX = objectX;
    }

    public String source = "";

    public final String getSource() {
        return this.source;
    }

    public final void setSource(String source) {
        this.source = source;
    }
}
