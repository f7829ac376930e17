/*
 * Mutable, @Keep-annotated holder of a course name and a skill-course flag. The name stays
 * non-null because the constructor and setter both pass it through
 * Intrinsics.checkNotNullParameter.
 */
package com.dornerio.tbapp.models.postPaymentSelectScreen;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PostPaymentSelectTitle {
    private String courseName;
    private boolean isSkillCourse;

    public final String getCourseName() {
        return this.courseName;
    }

    public final void setCourseName(String courseName) {
        // A null name throws here with "<set-?>" reported, and the old name remains.
        Intrinsics.checkNotNullParameter(courseName, "<set-?>");
        this.courseName = courseName;
    }

    public final boolean isSkillCourse() {
        return this.isSkillCourse;
    }

    public final void setSkillCourse(boolean isSkillCourse) {
        this.isSkillCourse = isSkillCourse;
    }

    public PostPaymentSelectTitle(String courseName, boolean isSkillCourse) {
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        this.courseName = courseName;
        this.isSkillCourse = isSkillCourse;
    }

    // isSkillCourse falls back to false when its bit is set in mask
    public PostPaymentSelectTitle(String courseName, boolean isSkillCourse, int mask, DefaultConstructorMarker marker) {
        // Only the bit with value 2 is tested: mask 2 turns a passed true into false, while mask 0
        // or 1 keeps isSkillCourse as given; marker is not read.
        this(courseName, (mask & 2) != 0 ? false : isSkillCourse);
    }
}
