/*
 * Feedback question holding required text and id, an optional list of WAIFeedbackOptions, two
 * flags and a mutable comment string. The eight-argument constructor applies defaults by mask and
 * then calls the six-argument one, which runs the null checks and assigns the fields. copy and
 * copy$default build new instances through that same constructor. Because comment can be changed
 * through setComment, and the options list and its entries are shared by reference, changes after
 * construction alter equals and hashCode results. This includes copies that kept the same list.
 */
package app.analysis;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WAIFeedbackQuestionsOptions {

    /**
     * Represents a single feedback question along with its (optional) list of
     * selectable options.
     *
     * @param question           The question text.
     * @param questionId         Identifier of the question.
     * @param options            Optional list of {@link WAIFeedbackOptions}
     *                           associated with the question.
     * @param isMandatory        Whether the question is mandatory.
     * @param isCommentQuestion  Whether the question is a free-text comment question.
     * @param comment            Text entered for the question.
     */
    public final String question;
    public final String questionId;
    /**
     * May be null, and is stored without copying. A copy made with bit 4 set in copy$default
     * shares this same list, so selecting an option through one instance shows in the other.
     */
    public final List<WAIFeedbackOptions> options;
    public final boolean isMandatory;
    public final boolean isCommentQuestion;
    /**
     * Not final: setComment replaces it in place and so changes this object's hash. Changing it
     * while the object is a key in a hash-based collection can strand the entry.
     */
    public String comment;

    public WAIFeedbackQuestionsOptions(String question, String questionId, List options, boolean isMandatory, boolean isCommentQuestion, String comment, int mask, DefaultConstructorMarker defaultsMarker) {
        // Only bits 4 and 32 are read here: bit 4 makes options null and bit 32 makes comment
        // null, so mask 36 gives a question with neither. The other four arguments always pass
        // through unchanged and still face the null checks.
        this(question, questionId, (mask & 4) != 0 ? null : options, isMandatory, isCommentQuestion, (mask & 32) != 0 ? null : comment);
    }

    public WAIFeedbackQuestionsOptions(String question, String questionId, List<WAIFeedbackOptions> options, boolean isMandatory, boolean isCommentQuestion, String comment) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        this.question = question;
        this.questionId = questionId;
        this.options = options;
        this.isMandatory = isMandatory;
        this.isCommentQuestion = isCommentQuestion;
        this.comment = comment;
    }

    // Each set bit in mask keeps the matching current value instead of the argument
    public static WAIFeedbackQuestionsOptions copy$default(WAIFeedbackQuestionsOptions source, String question,
                                                           String questionId, List options, boolean isMandatory,
                                                           boolean isCommentQuestion, String comment, int mask,
                                                           Object marker) {
        // For example, mask 31 sets bits 1 through 16, keeping every field from source except
        // comment, which comes from the argument. Mask 63 gives a field-for-field copy that shares
        // the source's list.
        return source.copy((mask & 1) != 0 ? source.question : question,
                (mask & 2) != 0 ? source.questionId : questionId,
                (mask & 4) != 0 ? source.options : options,
                (mask & 8) != 0 ? source.isMandatory : isMandatory,
                (mask & 16) != 0 ? source.isCommentQuestion : isCommentQuestion,
                (mask & 32) != 0 ? source.comment : comment);
    }

    public final WAIFeedbackQuestionsOptions copy(String question, String questionId, List<WAIFeedbackOptions> options,
                                                  boolean isMandatory, boolean isCommentQuestion, String comment) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        return new WAIFeedbackQuestionsOptions(question, questionId, options, isMandatory, isCommentQuestion, comment);
    }

    public final String getComment() {
        return this.comment;
    }

    public final List<WAIFeedbackOptions> getOptions() {
        return this.options;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final boolean isCommentQuestion() {
        return this.isCommentQuestion;
    }

    public final boolean isMandatory() {
        return this.isMandatory;
    }

    /**
     * Accepts null; equals treats a null comment as matching only another null comment, and
     * hashCode counts it as 0.
     */
    public final void setComment(String comment) {
        this.comment = comment;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WAIFeedbackQuestionsOptions)) return false;
        WAIFeedbackQuestionsOptions other = (WAIFeedbackQuestionsOptions) obj;

        // Field-by-field comparison in declaration order
        if (!Intrinsics.areEqual(this.question, other.question)) return false;
        if (!Intrinsics.areEqual(this.questionId, other.questionId)) return false;
        if (!Intrinsics.areEqual(this.options, other.options)) return false;
        if (this.isMandatory != other.isMandatory) return false;
        if (this.isCommentQuestion != other.isCommentQuestion) return false;
        if (!Intrinsics.areEqual(this.comment, other.comment)) return false;

        return true;
    }

    public int hashCode() {
        int result = this.question.hashCode();
        result = 31 * result + this.questionId.hashCode();
        // A null options list and an empty standard list hash differently, 0 versus 1, and are
        // also unequal in equals.
        result = 31 * result + (this.options != null ? this.options.hashCode() : 0);
        result = 31 * result + (this.isMandatory ? 1 : 0);
        result = 31 * result + (this.isCommentQuestion ? 1 : 0);
        result = 31 * result + (this.comment != null ? this.comment.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "WAIFeedbackQuestionsOptions(" +
                "question=" + this.question +
                ", questionId=" + this.questionId +
                ", options=" + this.options +
                ", isMandatory=" + this.isMandatory +
                ", isCommentQuestion=" + this.isCommentQuestion +
                ", comment=" + this.comment +
                ")";
    }
}
