/*
 * Holds one faculty's six display strings, none of which may be null, with value equality, hashing
 * and a readable toString over all of them. The mask constructor and the no-argument constructor
 * fill omitted fields with empty strings before the null checks run.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.data.faculty;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds data for each faculty
 */
public final class GoalFacultyUIModel {
    /**
     * id is the only non-final field. Reassigning it changes equals and hashCode, so an instance
     * stored as a key in a hash-based collection must not have its id changed while it is stored.
     */
    public String id;
    public final String name;
    public final String imageUrl;
    public final String studentsTaughtCountText;
    public final String coachingName;
    public final String facultyPrimaryGoal;

    public GoalFacultyUIModel(final String id, final String name, final String imageUrl, final String studentsTaughtCountText, final String coachingName, final String facultyPrimaryGoal) {
        // Every field goes through Intrinsics.checkNotNullParameter before assignment, so the hashCode below can call
        // hashCode on each field without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(studentsTaughtCountText, "studentsTaughtCountText");
        Intrinsics.checkNotNullParameter(coachingName, "coachingName");
        Intrinsics.checkNotNullParameter(facultyPrimaryGoal, "facultyPrimaryGoal");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.studentsTaughtCountText = studentsTaughtCountText;
        this.coachingName = coachingName;
        this.facultyPrimaryGoal = facultyPrimaryGoal;
    }

    /**
     * Each set bit in mask replaces one argument with an empty string before the checked
     * constructor runs: 1 id, 2 name, 4 imageUrl, 8 studentsTaughtCountText, 16 coachingName, 32
     * facultyPrimaryGoal. Example: mask 5 empties id and imageUrl, and the other four arguments
     * must still be non-null.
     */
    public GoalFacultyUIModel(final String id, final String name, final String imageUrl, final String studentsTaughtCountText, final String coachingName, final String facultyPrimaryGoal, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : imageUrl, (mask & 8) != 0 ? "" : studentsTaughtCountText, (mask & 16) != 0 ? "" : coachingName, (mask & 32) != 0 ? "" : facultyPrimaryGoal);
    }

    public GoalFacultyUIModel() {
        // 63 sets all six bits, so every null passed here is replaced and no check throws.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    public final String getCoachingName() {
        return this.coachingName;
    }

    public final String getFacultyPrimaryGoal() {
        return this.facultyPrimaryGoal;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalFacultyUIModel)) {
            return false;
        } else {
            GoalFacultyUIModel model = (GoalFacultyUIModel)other;
            // Fields are compared in declaration order and the first mismatch returns false; all
            // six must match.
            if (!Intrinsics.areEqual(this.id, model.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, model.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.studentsTaughtCountText, model.studentsTaughtCountText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coachingName, model.coachingName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.facultyPrimaryGoal, model.facultyPrimaryGoal);
            }
        }
    }

    public final String getStudentsTaughtCountText() {
        return this.studentsTaughtCountText;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        // Each step multiplies by 31 before adding the next field, in int arithmetic that wraps
        // silently on overflow. Example: if every field hashed to 1, the result is 31^5 + 31^4 +
        // 31^3 + 31^2 + 31 + 1 = 29583456.
        result = ((((result * 31 + this.name.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.studentsTaughtCountText.hashCode()) * 31 + this.coachingName.hashCode()) * 31;
        return result + this.facultyPrimaryGoal.hashCode();
    }

    @Override
    public String toString() {
        return "GoalFacultyUIModel(id=" + this.id + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", studentsTaughtCountText=" + this.studentsTaughtCountText + ", coachingName=" + this.coachingName + ", facultyPrimaryGoal=" + this.facultyPrimaryGoal + ")";
    }

}
