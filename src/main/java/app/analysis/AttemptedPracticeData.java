/*
 * Immutable record of one attempted practice: an id and title, a flag, two question counts, and
 * three display strings for accuracy, speed and date. All eight fields take part in equals,
 * hashCode and toString, so two records are equal only when every field matches, including the
 * already-formatted strings. The constructor rejects null for the five string arguments. It stores
 * the two counts as given, with no check that they are non-negative or that the attempted count
 * does not exceed the total.
 */
package app.analysis;

import kotlin.jvm.internal.Intrinsics;

public final class AttemptedPracticeData {

    public final String practiceId;
    public final String practiceTitle;
    public final boolean isPro;
    public final int totalQuestions;
    public final int attemptedQuestions;
    /**
     * This value is kept as text, so two values that read as the same number but are spelled
     * differently, such as "50" and "50.0", make two records unequal.
     */
    public final String accuracyPercent;
    public final String speed;
    public final String attemptDate;

    public AttemptedPracticeData(String practiceId, String practiceTitle, boolean isPro, int totalQuestions,
                                 int attemptedQuestions, String accuracyPercent, String speed, String attemptDate) {
        Intrinsics.checkNotNullParameter(practiceId, "practiceId");
        Intrinsics.checkNotNullParameter(practiceTitle, "practiceTitle");
        Intrinsics.checkNotNullParameter(accuracyPercent, "accuracyPercent");
        Intrinsics.checkNotNullParameter(speed, "speed");
        Intrinsics.checkNotNullParameter(attemptDate, "attemptDate");
        this.practiceId = practiceId;
        this.practiceTitle = practiceTitle;
        this.isPro = isPro;
        this.totalQuestions = totalQuestions;
        this.attemptedQuestions = attemptedQuestions;
        this.accuracyPercent = accuracyPercent;
        this.speed = speed;
        this.attemptDate = attemptDate;
    }

    public final String getAccuracyPercent() {
        return accuracyPercent;
    }

    public final String getAttemptDate() {
        return attemptDate;
    }

    public final int getAttemptedQuestions() {
        return attemptedQuestions;
    }

    public final String getPracticeId() {
        return practiceId;
    }

    public final String getPracticeTitle() {
        return practiceTitle;
    }

    /**
     * The order of the checks only affects how soon a mismatch returns; any order gives the same
     * result.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AttemptedPracticeData)) return false;
        AttemptedPracticeData other = (AttemptedPracticeData) obj;

        // field‑by‑field check
        if (!Intrinsics.areEqual(this.practiceId, other.practiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.practiceTitle, other.practiceTitle)) {
            return false;
        }
        if (this.isPro != other.isPro) {
            return false;
        }
        if (this.totalQuestions != other.totalQuestions) {
            return false;
        }
        if (this.attemptedQuestions != other.attemptedQuestions) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accuracyPercent, other.accuracyPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speed, other.speed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attemptDate, other.attemptDate)) {
            return false;
        }
        return true;
    }

    public final String getSpeed() {
        return speed;
    }

    public final int getTotalQuestions() {
        return totalQuestions;
    }

    public int hashCode() {
        // No null guards are needed below, because the constructor rejected null for every string
        // folded in.
        int result = practiceId.hashCode();
        // multiply by 31 and add next field
        result = 31 * result + practiceTitle.hashCode();
        // boolean handling
        result = 31 * result + (isPro ? 1 : 0);
        // Int fields
        result = 31 * result + totalQuestions;
        // The two counts are added raw in a fixed order, so swapping them usually changes the
        // hash. For example, total 10 with attempted 4 gives a step term of 31*10 + 4 = 314, while
        // total 4 with attempted 10 gives 31*4 + 10 = 134.
        result = 31 * result + attemptedQuestions;
        // String fields
        result = 31 * result + accuracyPercent.hashCode();
        result = 31 * result + speed.hashCode();
        result = 31 * result + attemptDate.hashCode();
        return result;
    }

    public String toString() {
        return "AttemptedPracticeData(" +
                "practiceId=" + practiceId + ", " +
                "practiceTitle=" + practiceTitle + ", " +
                "isPro=" + isPro + ", " +
                "totalQuestions=" + totalQuestions + ", " +
                "attemptedQuestions=" + attemptedQuestions + ", " +
                "accuracyPercent=" + accuracyPercent + ", " +
                "speed=" + speed + ", " +
                "attemptDate=" + attemptDate +
                ")";
    }

}
