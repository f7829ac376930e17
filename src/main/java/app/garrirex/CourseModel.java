/*
 * Holds one course card: id, name, image, lesson count, coaching, faculty and language text, and a
 * badge details object. Construction rejects null for id, courseName, img, lessonsCount,
 * facultyName and the badge, while coachingName and languageInfo may be null. The mask constructor
 * supplies empty strings for the three text fields that have defaults, and equals, hashCode and
 * toString use all eight fields in parameter order.
 */
package app.garrirex;

import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseCardBadgeDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseModel {
    public final String id;
    public final String courseName;
    public final String img;
    public final String lessonsCount;
    public final String coachingName;
    public final String facultyName;
    public final String languageInfo;
    public final GoalCourseCardBadgeDetails goalCourseCardBadgeDetails;

    
    /**
     * All six checks run before any field is assigned, so a failed check throws before the object
     * holds any value.
     */
    public CourseModel(String id, String courseName, String img, String lessonsCount, String coachingName, String facultyName, String languageInfo, GoalCourseCardBadgeDetails goalCourseCardBadgeDetails) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(lessonsCount, "lessonsCount");
        Intrinsics.checkNotNullParameter(facultyName, "facultyName");
        Intrinsics.checkNotNullParameter(goalCourseCardBadgeDetails, "goalCourseCardBadgeDetails");
        this.id = id;
        this.courseName = courseName;
        this.img = img;
        this.lessonsCount = lessonsCount;
        this.coachingName = coachingName;
        this.facultyName = facultyName;
        this.languageInfo = languageInfo;
        this.goalCourseCardBadgeDetails = goalCourseCardBadgeDetails;
    }

    /**
     * Bits 16, 32 and 64 mark coachingName, facultyName and languageInfo as omitted and replace
     * each with "". The first four arguments and the badge have no default. Example: mask 80 (16 |
     * 64) gives coachingName "" and languageInfo "" but keeps facultyName as passed, so a null
     * facultyName then fails the primary constructor's check.
     */
    public CourseModel(String id, String courseName, String img, String lessonsCount, String coachingName, String facultyName, String languageInfo, GoalCourseCardBadgeDetails goalCourseCardBadgeDetails, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, courseName, img, lessonsCount, (i & 16) != 0 ? "" : coachingName, (i & 32) != 0 ? "" : facultyName, (i & 64) != 0 ? "" : languageInfo, goalCourseCardBadgeDetails);
    }

    public final String getCoachingName() {
        return this.coachingName;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final String getFacultyName() {
        return this.facultyName;
    }

    public final GoalCourseCardBadgeDetails getGoalCourseCardBadgeDetails() {
        return this.goalCourseCardBadgeDetails;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Two cards match only when all eight fields, badge included, are equal; a null coachingName
     * or languageInfo equals only another null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseModel)) {
            return false;
        }
        CourseModel courseModel = (CourseModel) other;
        if (!Intrinsics.areEqual(this.id, courseModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseName, courseModel.courseName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.img, courseModel.img)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonsCount, courseModel.lessonsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coachingName, courseModel.coachingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facultyName, courseModel.facultyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageInfo, courseModel.languageInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.goalCourseCardBadgeDetails, courseModel.goalCourseCardBadgeDetails);
    }

    public final String getImg() {
        return this.img;
    }

    public final String getLanguageInfo() {
        return this.languageInfo;
    }

    public final String getLessonsCount() {
        return this.lessonsCount;
    }

    /**
     * Uses the same multiply-by-31 fold and field order as equals. Only coachingName and
     * languageInfo get a null guard, because the other six are checked non-null in the
     * constructor.
     */
    public int hashCode() {
        return (((((((((((((this.id.hashCode() * 31) + this.courseName.hashCode()) * 31) + this.img.hashCode()) * 31) + this.lessonsCount.hashCode()) * 31) + (this.coachingName == null ? 0 : this.coachingName.hashCode())) * 31) + this.facultyName.hashCode()) * 31) + (this.languageInfo == null ? 0 : this.languageInfo.hashCode())) * 31) + this.goalCourseCardBadgeDetails.hashCode();
    }

    public String toString() {
        return "CourseModel(id=" + this.id + ", courseName=" + this.courseName + ", img=" + this.img + ", lessonsCount=" + this.lessonsCount + ", coachingName=" + this.coachingName + ", facultyName=" + this.facultyName + ", languageInfo=" + this.languageInfo + ", goalCourseCardBadgeDetails=" + this.goalCourseCardBadgeDetails + ")";
    }
}
