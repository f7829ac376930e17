/*
 * Wraps one map from TagStatsModel keys to lists of GoalCourseModel. equals, hashCode and toString
 * all delegate to that map, and the no-argument constructor starts it as an empty LinkedHashMap.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.models;

import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel;
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TagWiseCoursesModel {
    /**
     * Public and not final, so the map can be replaced after construction; equality and hashing
     * follow whatever map is current.
     */
    public Map<TagStatsModel, List<GoalCourseModel>> tagWiseCourseHashMap;

    public TagWiseCoursesModel(Map<TagStatsModel, List<GoalCourseModel>> tagWiseCourseHashMap) {
        Intrinsics.checkNotNullParameter(tagWiseCourseHashMap, "tagWiseCourseHashMap");
        this.tagWiseCourseHashMap = tagWiseCourseHashMap;
    }

    // A set first bit of mask replaces the map with an empty one.
    public TagWiseCoursesModel(Map map, int mask, DefaultConstructorMarker marker) {
        // The default LinkedHashMap iterates its keys in insertion order.
        this((mask & 1) != 0 ? new LinkedHashMap() : map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagWiseCoursesModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagWiseCourseHashMap, ((TagWiseCoursesModel) other).tagWiseCourseHashMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.tagWiseCourseHashMap.hashCode();
    }

    @Override
    public String toString() {
        return "TagWiseCoursesModel(tagWiseCourseHashMap=" + this.tagWiseCourseHashMap + ')';
    }

    public TagWiseCoursesModel() {
        // Mask 1 sets the only bit, so the null here is swapped for a new map before the null
        // check runs.
        this(null, 1, null);
    }
}
