/*
 * Immutable display record of one subject's detailed figures: a title, two int ratings, accuracy
 * and attempt-rate percentages kept as text, and counts of correct, incorrect and missed
 * questions. The constructor requires the three strings and stores all five ints as given, with no
 * check that the counts are non-negative or agree with the percentage strings. equals, hashCode
 * and toString span all eight fields in declaration order. Any differing field, including the text
 * form of a percentage, makes two instances unequal.
 */
package app.analysis;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedSubjectAnalysisUIData {

    public final String subjectTitle;
    /**
     * subjectStrength and strengthRating are separate ints, and both enter equals and hashCode, so
     * swapping their values usually changes the hash. For example, 2 and 3 give a step term of
     * 31*2 + 3 = 65, while 3 and 2 give 95.
     */
    public final int subjectStrength;
    public final int strengthRating;
    public final String accuracyPercent;
    public final String attemptRatePercent;
    /**
     * The correct, incorrect and missed counts are independent fields; nothing here derives one
     * from another or from attemptRatePercent.
     */
    public final int correctQuestions;
    public final int incorrectQuestions;
    public final int missedQuestions;

    public DetailedSubjectAnalysisUIData(String subjectTitle, int subjectStrength, int strengthRating, String accuracyPercent,
                                         String attemptRatePercent, int correctQuestions, int incorrectQuestions, int missedQuestions) {
        Intrinsics.checkNotNullParameter(subjectTitle, "subjectTitle");
        Intrinsics.checkNotNullParameter(accuracyPercent, "accuracyPercent");
        Intrinsics.checkNotNullParameter(attemptRatePercent, "attemptRatePercent");
        this.subjectTitle = subjectTitle;
        this.subjectStrength = subjectStrength;
        this.strengthRating = strengthRating;
        this.accuracyPercent = accuracyPercent;
        this.attemptRatePercent = attemptRatePercent;
        this.correctQuestions = correctQuestions;
        this.incorrectQuestions = incorrectQuestions;
        this.missedQuestions = missedQuestions;
    }

    public final String getAccuracyPercent() {
        return accuracyPercent;
    }

    public final String getAttemptRatePercent() {
        return attemptRatePercent;
    }

    public final int getCorrectQuestions() {
        return correctQuestions;
    }

    public final int getIncorrectQuestions() {
        return incorrectQuestions;
    }

    public final int getMissedQuestions() {
        return missedQuestions;
    }

    public final int getStrengthRating() {
        return strengthRating;
    }


    public final int getSubjectStrength() {
        return subjectStrength;
    }

    public final String getSubjectTitle() {
        return subjectTitle;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DetailedSubjectAnalysisUIData)) return false;

        DetailedSubjectAnalysisUIData other = (DetailedSubjectAnalysisUIData) obj;


        if (!Intrinsics.areEqual(this.subjectTitle, other.subjectTitle)) {
            return false;
        }
        if (this.subjectStrength != other.subjectStrength) {
            return false;
        }
        if (this.strengthRating != other.strengthRating) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accuracyPercent, other.accuracyPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attemptRatePercent, other.attemptRatePercent)) {
            return false;
        }
        if (this.correctQuestions != other.correctQuestions) {
            return false;
        }
        if (this.incorrectQuestions != other.incorrectQuestions) {
            return false;
        }

        if (this.missedQuestions != other.missedQuestions) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result = subjectTitle.hashCode();
        result = 31 * result + subjectStrength;
        result = 31 * result + strengthRating;
        result = 31 * result + accuracyPercent.hashCode();
        result = 31 * result + attemptRatePercent.hashCode();
        // The ints are added raw, so a count of 0 still multiplies the running result by 31. With
        // all three counts at 0, these last three steps give 29791 times the value reached after
        // attemptRatePercent.
        result = 31 * result + correctQuestions;
        result = 31 * result + incorrectQuestions;
        result = 31 * result + missedQuestions;
        return result;
    }

    public String toString() {
        return "DetailedSubjectAnalysisUIData(" +
                "subjectTitle=" + subjectTitle + ", " +
                "subjectStrength=" + subjectStrength + ", " +
                "strengthRating=" + strengthRating + ", " +
                "accuracyPercent=" + accuracyPercent + ", " +
                "attemptRatePercent=" + attemptRatePercent + ", " +
                "correctQuestions=" + correctQuestions + ", " +
                "incorrectQuestions=" + incorrectQuestions + ", " +
                "missedQuestions=" + missedQuestions +
                ")";
    }

}
