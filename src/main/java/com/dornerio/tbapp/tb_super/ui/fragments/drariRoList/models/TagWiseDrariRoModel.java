/*
 * Wraps a map from tag stats to lists of study-note UI models. Equality, hashing and the text form
 * all delegate to that map. The no-argument constructor gives each instance its own empty
 * LinkedHashMap, which keeps insertion order.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.models;

import drariro.GoalStudyNoteUiModel;

import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TagWiseDrariRoModel {
    /**
     * Public and reassignable. Adding or removing entries changes hashCode.
     */
    public Map<TagStatsModel, List<GoalStudyNoteUiModel>> tagWiseNotesHashMap;

    public TagWiseDrariRoModel(Map<TagStatsModel, List<GoalStudyNoteUiModel>> map) {
        Intrinsics.checkNotNullParameter(map, "tagWiseNotesHashMap");
        this.tagWiseNotesHashMap = map;
    }

    // Bit 1 of mask selects an empty map as the default.
    public TagWiseDrariRoModel(Map map, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new LinkedHashMap() : map);
    }

    public TagWiseDrariRoModel() {
        // Mask 1 replaces the null with a new LinkedHashMap, so no two default instances share a
        // map.
        this((Map) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagWiseDrariRoModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.tagWiseNotesHashMap, ((TagWiseDrariRoModel) obj).tagWiseNotesHashMap);
    }

    @Override
    public int hashCode() {
        return this.tagWiseNotesHashMap.hashCode();
    }

    @Override
    public String toString() {
        return "TagWiseDrariRoModel(tagWiseNotesHashMap=" + this.tagWiseNotesHashMap + ")";
    }
}
