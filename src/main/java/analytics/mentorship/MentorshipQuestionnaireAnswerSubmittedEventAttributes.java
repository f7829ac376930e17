/*
 * Immutable record of one submitted questionnaire answer, held as five strings: goal id and name,
 * question number and text, and the chosen answer. The constructor rejects null for each of the
 * five. equals, hashCode and toString then walk the fields in constructor order, not in the
 * alphabetical declaration order above.
 */
package analytics.mentorship;

import kotlin.jvm.internal.Intrinsics;

public final class MentorshipQuestionnaireAnswerSubmittedEventAttributes {
    public final String answerSelected;
    public final String goalId;
    public final String goalName;
    /**
     * This is held as a String, so question numbers compare as text: "1" and "01" are different
     * values here.
     */
    public final String questionNumber;
    public final String questionText;

    public MentorshipQuestionnaireAnswerSubmittedEventAttributes(String goalId, String goalName, String questionNumber, String questionText, String answerSelected) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(questionNumber, "questionNumber");
        Intrinsics.checkNotNullParameter(questionText, "questionText");
        Intrinsics.checkNotNullParameter(answerSelected, "answerSelected");
        this.goalId = goalId;
        this.goalName = goalName;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.answerSelected = answerSelected;
    }

    public final String getAnswerSelected() {
        return this.answerSelected;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final String getQuestionNumber() {
        return this.questionNumber;
    }

    public final String getQuestionText() {
        return this.questionText;
    }

    /**
     * Fields are compared in constructor order and the first mismatch returns false, so two
     * records are equal only if all five strings match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MentorshipQuestionnaireAnswerSubmittedEventAttributes)) {
            return false;
        }
        MentorshipQuestionnaireAnswerSubmittedEventAttributes mentorshipQuestionnaireAnswerSubmittedEventAttributes = (MentorshipQuestionnaireAnswerSubmittedEventAttributes) other;
        if (!Intrinsics.areEqual(this.goalId, mentorshipQuestionnaireAnswerSubmittedEventAttributes.goalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalName, mentorshipQuestionnaireAnswerSubmittedEventAttributes.goalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionNumber, mentorshipQuestionnaireAnswerSubmittedEventAttributes.questionNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionText, mentorshipQuestionnaireAnswerSubmittedEventAttributes.questionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answerSelected, mentorshipQuestionnaireAnswerSubmittedEventAttributes.answerSelected)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash. With every
        // field set to "a" (hash 97), this yields 3104, then 96321, then 2986048, and finally
        // 92567585. Longer strings make the int wrap around silently, and the result is still a
        // valid hash.
        return (((((((this.goalId.hashCode() * 31) + this.goalName.hashCode()) * 31) + this.questionNumber.hashCode()) * 31) + this.questionText.hashCode()) * 31) + this.answerSelected.hashCode();
    }

    public String toString() {
        // Values are joined exactly as they are, so commas or parentheses inside the question text
        // make this string ambiguous to split back into fields.
        return "MentorshipQuestionnaireAnswerSubmittedEventAttributes(goalId=" + this.goalId + ", goalName=" + this.goalName + ", questionNumber=" + this.questionNumber + ", questionText=" + this.questionText + ", answerSelected=" + this.answerSelected + ')';
    }
}
