/*
 * Immutable record of five strings that name a goal, a subject by id and name, and a task by id
 * and name. Each string is checked for null in the constructor. equals compares all five and
 * hashCode folds them with the factor 31, both in constructor order, so instances work as keys in
 * hash-based collections.
 */
package analytics.mentorship;

import kotlin.jvm.internal.Intrinsics;

public final class MentorshipTaskScreenVisitedEventAttributes {
    public final String goalId;
    public final String subjectId;
    public final String subjectName;
    public final String taskId;
    public final String taskName;

    /**
     * The argument order is goalId, subjectId, subjectName, taskId, taskName. All five are String,
     * so swapped arguments still compile and go unnoticed until the recorded values look wrong.
     */
    public MentorshipTaskScreenVisitedEventAttributes(String goalId, String subjectId, String subjectName, String taskId, String taskName) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(subjectName, "subjectName");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(taskName, "taskName");
        this.goalId = goalId;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.taskId = taskId;
        this.taskName = taskName;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final String getTaskName() {
        return this.taskName;
    }

    /**
     * Ids and names are compared separately, so the same subjectId with a differently spelled
     * subjectName makes two records unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MentorshipTaskScreenVisitedEventAttributes)) {
            return false;
        }
        MentorshipTaskScreenVisitedEventAttributes mentorshipTaskScreenVisitedEventAttributes = (MentorshipTaskScreenVisitedEventAttributes) other;
        if (!Intrinsics.areEqual(this.goalId, mentorshipTaskScreenVisitedEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjectId, mentorshipTaskScreenVisitedEventAttributes.subjectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjectName, mentorshipTaskScreenVisitedEventAttributes.subjectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskId, mentorshipTaskScreenVisitedEventAttributes.taskId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskName, mentorshipTaskScreenVisitedEventAttributes.taskName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Reordering the fields here changes every hash value. With all five fields set to "a",
        // the running value goes 3104, 96321, 2986048 and ends at 92567585.
        return (((((((this.goalId.hashCode() * 31) + this.subjectId.hashCode()) * 31) + this.subjectName.hashCode()) * 31) + this.taskId.hashCode()) * 31) + this.taskName.hashCode();
    }

    public String toString() {
        return "MentorshipTaskScreenVisitedEventAttributes(goalId=" + this.goalId + ", subjectId=" + this.subjectId + ", subjectName=" + this.subjectName + ", taskId=" + this.taskId + ", taskName=" + this.taskName + ')';
    }
}
