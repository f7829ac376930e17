/*
 * Pairs an optional course id with required goal metadata. equals, hashCode and toString use both
 * fields, and the mask constructor sets courseId to null when bit 1 is set.
 */
package app.garrirex;

import goals.GoalMeta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuperGoalRequestCallBackModel {
    public static final int $stable = GoalMeta.$stable;
    public final String courseId;
    public final GoalMeta goalMeta;

    /**
     * Throws if goalMeta is null; courseId is stored as given, null included.
     */
    public SuperGoalRequestCallBackModel(String courseId, GoalMeta goalMeta) {
        Intrinsics.checkNotNullParameter(goalMeta, "goalMeta");
        this.courseId = courseId;
        this.goalMeta = goalMeta;
    }

    public SuperGoalRequestCallBackModel(String courseId, GoalMeta goalMeta, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : courseId, goalMeta);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuperGoalRequestCallBackModel)) {
            return false;
        }
        SuperGoalRequestCallBackModel superGoalRequestCallBackModel = (SuperGoalRequestCallBackModel) other;
        if (!Intrinsics.areEqual(this.courseId, superGoalRequestCallBackModel.courseId)) {
            return false;
        }
        return Intrinsics.areEqual(this.goalMeta, superGoalRequestCallBackModel.goalMeta);
    }

    public final GoalMeta getGoalMeta() {
        return this.goalMeta;
    }

    /**
     * A null courseId counts as 0. Example: with courseId null, the result is 0 * 31 +
     * goalMeta.hashCode(), which is just the metadata's hash.
     */
    public int hashCode() {
        String courseId = this.courseId;
        return ((courseId == null ? 0 : courseId.hashCode()) * 31) + this.goalMeta.hashCode();
    }

    public String toString() {
        return "SuperGoalRequestCallBackModel(courseId=" + this.courseId + ", goalMeta=" + this.goalMeta + ")";
    }
}
