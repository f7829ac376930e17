/*
 * Holds a required list of course cards for an educator and a viewMore flag. copy builds a new
 * instance, and copy$default takes any argument whose mask bit is set from the current instance
 * instead. equals and hashCode use both fields.
 */
package app.garrirex;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EducatorCourses {
    public final List<CourseModel> courses;
    public final boolean viewMore;

    
    public EducatorCourses(List<CourseModel> courses, boolean viewMore) {
        Intrinsics.checkNotNullParameter(courses, "courses");
        this.courses = courses;
        this.viewMore = viewMore;
    }


    /**
     * Bit 1 stands for courses and bit 2 for viewMore. Example: mask 2 keeps the passed courses
     * but takes viewMore from educatorCourses, and mask 3 returns an instance equal to it. The
     * trailing Object is not read.
     */
    public static EducatorCourses copy$default(EducatorCourses educatorCourses, List courses, boolean viewMore, int i, Object obj) {
        return educatorCourses.copy((i & 1) != 0 ? educatorCourses.courses : courses, (i & 2) != 0 ? educatorCourses.viewMore : viewMore);
    }

    /**
     * The constructor stores the list reference as passed, so later changes to that list show
     * through both instances.
     */
    public final EducatorCourses copy(List<CourseModel> courses, boolean viewMore) {
        Intrinsics.checkNotNullParameter(courses, "courses");
        return new EducatorCourses(courses, viewMore);
    }

    public final List<CourseModel> getCourses() {
        return this.courses;
    }

    public final boolean isViewMore() {
        return this.viewMore;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EducatorCourses)) {
            return false;
        }
        EducatorCourses educatorCourses = (EducatorCourses) other;
        if (!Intrinsics.areEqual(this.courses, educatorCourses.courses)) {
            return false;
        }
        return this.viewMore == educatorCourses.viewMore;
    }

    public int hashCode() {
        int hashCode = this.courses.hashCode() * 31;
        boolean viewMore = this.viewMore;
        return hashCode + (viewMore ? 1 : 0);
    }

    public String toString() {
        return "EducatorCourses(courses=" + this.courses + ", viewMore=" + this.viewMore + ")";
    }
}
