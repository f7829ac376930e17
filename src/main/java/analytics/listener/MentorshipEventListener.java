/*
 * Callbacks for reporting mentorship actions: a submitted answer with correctness and time taken,
 * a chosen goal, a page view and a view-all click.
 */
package analytics.listener;

public interface MentorshipEventListener {
    void trackAnswerSubmitted(String questionId, String questionText, boolean isCorrect, String selectedOption, int timeTaken);

    void trackGoalSelected(String goalId);

    void trackPageEvent(String goalId, String pageName, String taskId, boolean isTakeTest, int totalQuestions);

    void trackViewAllClick();
}
