/*
 * Mutable holder for one nullable CourseModuleDetailsData, with equality and hashing based on that
 * single field.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes;

import com.dornerio.tbapp.models.course.CourseModuleDetailsData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PDFTemplateDetailsState {
    /**
     * Public and non-final, so callers can replace it after construction; equals and hashCode then
     * change with it.
     */
    public CourseModuleDetailsData courseModule;

    public PDFTemplateDetailsState() {
        // Passing mask 1 makes the masked constructor substitute null, so a no-argument instance
        // starts with no course module.
        this(null, 1, null);
    }

    public PDFTemplateDetailsState(CourseModuleDetailsData courseModuleDetailsData) {
        this.courseModule = courseModuleDetailsData;
    }

    // Uses null for the course module when bit 1 of mask is set.
    public PDFTemplateDetailsState(CourseModuleDetailsData courseModuleDetailsData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : courseModuleDetailsData);
    }

    public final CourseModuleDetailsData getCourseModule() {
        return this.courseModule;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PDFTemplateDetailsState)) {
            return false;
        }
        // Intrinsics.areEqual treats two null modules as equal, so two empty states compare equal.
        return Intrinsics.areEqual((Object) this.courseModule, (Object) ((PDFTemplateDetailsState) obj).courseModule);
    }

    public int hashCode() {
        CourseModuleDetailsData courseModuleDetailsData = this.courseModule;
        // A null module hashes to 0, matching the null-equals-null rule in equals.
        if (courseModuleDetailsData == null) {
            return 0;
        }
        return courseModuleDetailsData.hashCode();
    }

    public String toString() {
        return "PDFTemplateDetailsState(courseModule=" + this.courseModule + ')';
    }
}
