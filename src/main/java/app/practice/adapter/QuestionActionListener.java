package app.practice.adapter;

import com.dornerio.tbapp.models.misc.QuestionResponse;

/**
 * The practice session that hosts the question pages: told of answers and resets, and asked how
 * to mark them.
 */
public interface QuestionActionListener {
    boolean shouldMarkCorrect();

    boolean isSubmitEnabled();

    void onQuestionChanged(int state);

    void onAnswerSelected(int count);

    void onResponseReceived(QuestionResponse questionResponse);

    /** A response held as the question model's own (model.QuestionResponse), handed on as the one above. */
    default void onResponseReceived(com.dornerio.tbapp.model.QuestionResponse questionResponse) {
        onResponseReceived(QuestionResponse.from(questionResponse));
    }

    void onReset();

    void onImageClicked(int position);
}
