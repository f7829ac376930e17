/*
 * Groups faculty models under an optional Integer title, with value equality and hashing over both
 * fields, either of which may be null.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.data.faculty;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a faculty section: an optional title and its faculties.
 */
public final class GoalFacultySectionUIModel {

    public static final int DEFAULT_SPAN_COUNT = 8;

    public final Integer title;
    public final List<GoalFacultyUIModel> faculties;


    public GoalFacultySectionUIModel(final Integer title, final List<GoalFacultyUIModel> faculties) {
        this.title = title;
        this.faculties = faculties;
    }

    /**
     * Each set bit in mask replaces its argument with null: bit 1 for title and bit 2 for
     * faculties. For mask 2, title is kept and faculties becomes null.
     */
    public GoalFacultySectionUIModel(final Integer title, final List faculties, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : faculties);
    }

    public GoalFacultySectionUIModel() {
        // 3 sets both bits, so both fields start null.
        this((Integer) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    public final List<GoalFacultyUIModel> getFaculties() {
        return this.faculties;
    }

    public final Integer getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalFacultySectionUIModel)) {
            return false;
        } else {
            GoalFacultySectionUIModel model = (GoalFacultySectionUIModel)other;
            if (!Intrinsics.areEqual(this.title, model.title)) {
                return false;
            } else {
                // List.equals compares element by element in order, so two sections match only
                // when their faculty models are pairwise equal under GoalFacultyUIModel.equals.
                return Intrinsics.areEqual(this.faculties, model.faculties);
            }
        }
    }

    @Override
    public int hashCode() {
        Integer title = this.title;
        // Null fields hash as 0, matching equals, which compares through Intrinsics.areEqual on possibly null
        // fields.
        int result = (title != null ? title.hashCode() : 0) * 31;
        List faculties = this.faculties;
        // Example: title 5 with null faculties gives 5 * 31 + 0 = 155.
        return result + (faculties != null ? faculties.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GoalFacultySectionUIModel(title=" + this.title + ", faculties=" + this.faculties + ")";
    }
}
