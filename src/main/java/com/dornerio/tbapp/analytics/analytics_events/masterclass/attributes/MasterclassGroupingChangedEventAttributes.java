/*
 * Holds the screen, group tag and its id, and the entity name and its id for a masterclass
 * grouping change event. It is an immutable-by-API value type with getters only. The five-argument
 * constructor rejects null. The masked constructor replaces selected arguments with empty strings
 * and then delegates, and the no-argument constructor uses it to blank all five. equals, hashCode
 * and toString use the same five fields in constructor order, so equal field values give equal
 * objects and equal hashes.
 */
package com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MasterclassGroupingChangedEventAttributes {
    public String screen;
    public String groupTag;
    public String groupTagID;
    public String entityName;
    public String entityID;

    public final String getEntityID() {
        return this.entityID;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final String getGroupTag() {
        return this.groupTag;
    }

    public final String getGroupTagID() {
        return this.groupTagID;
    }

    public final String getScreen() {
        return this.screen;
    }

    /**
     * All construction passes through here, so every instance starts with five non-null strings. A
     * null argument throws before any field is set.
     */
    public MasterclassGroupingChangedEventAttributes(String screen, String groupTag, String groupTagID, String entityName, String entityID) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        Intrinsics.checkParameterIsNotNull(groupTag, "groupTag");
        Intrinsics.checkParameterIsNotNull(groupTagID, "groupTagID");
        Intrinsics.checkParameterIsNotNull(entityName, "entityName");
        Intrinsics.checkParameterIsNotNull(entityID, "entityID");
        this.screen = screen;
        this.groupTag = groupTag;
        this.groupTagID = groupTagID;
        this.entityName = entityName;
        this.entityID = entityID;
    }

    // Each set bit of mask replaces the matching argument with an empty string.
    public MasterclassGroupingChangedEventAttributes(String screen, String groupTag, String groupTagID, String entityName, String entityID, int mask, DefaultConstructorMarker constructorMarker) {
        // Bits map to arguments in order: 1 screen, 2 groupTag, 4 groupTagID, 8 entityName, 16
        // entityID. For example, mask 24 (8 + 16) blanks only the two entity fields and keeps the
        // first three arguments. A null left unmasked still fails the checks in the main
        // constructor.
        this((mask & 1) != 0 ? "" : screen, (mask & 2) != 0 ? "" : groupTag, (mask & 4) != 0 ? "" : groupTagID,
                (mask & 8) != 0 ? "" : entityName, (mask & 16) != 0 ? "" : entityID);
    }

    public MasterclassGroupingChangedEventAttributes() {
        // 31 is 1 + 2 + 4 + 8 + 16, so every null argument is replaced by "" and the instance is
        // entirely empty.
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MasterclassGroupingChangedEventAttributes)) {
            return false;
        }
        MasterclassGroupingChangedEventAttributes that = (MasterclassGroupingChangedEventAttributes) other;
        if (!Intrinsics.areEqual(this.screen, that.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupTag, that.groupTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupTagID, that.groupTagID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityName, that.entityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityID, that.entityID)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31 in constructor order. For an all-empty
        // instance every String hash is 0, so the result is 0. It calls hashCode on each field
        // directly, which relies on the non-null values the constructors guarantee.
        return (((this.screen.hashCode() * 31 + this.groupTag.hashCode()) * 31 + this.groupTagID.hashCode()) * 31
                + this.entityName.hashCode()) * 31 + this.entityID.hashCode();
    }

    @Override
    public String toString() {
        // Lists fields in constructor order, for example
        // MasterclassGroupingChangedEventAttributes(screen=, groupTag=, groupTagID=, entityName=,
        // entityID=) for a default instance.
        return "MasterclassGroupingChangedEventAttributes(screen=" + this.screen + ", groupTag=" + this.groupTag
                + ", groupTagID=" + this.groupTagID + ", entityName=" + this.entityName + ", entityID="
                + this.entityID + ")";
    }
}
