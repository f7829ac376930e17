/*
 * A question pager adapter that renders each question in a WebView and gets the user's answers
 * back through JavaScript interface methods. Each answer callback updates the shared resultState
 * and wrong-answer streak. On the UI thread it then calls onAnswered, which stores the response
 * and reports it to the host activity through PracticeEventListener, and then sets the page's
 * question state. The exact sequence depends on fromSource: PRACTICE also records timing, while
 * revision, saved and reported modes do less. The adapter also keeps an attempted count for
 * isAllAttempted and builds per-state totals for practice stats.
 */
package com.dornerio.tbapp.android.practise;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dornerio.tbapp.android.test.questionheader.QuestionTypeConstants;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.general.UserSession;
import com.dornerio.tbapp.models.misc.PracticeStat;
import com.dornerio.tbapp.model.QuestionResponse;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.utils.AnswerUtils;

import java.util.ArrayList;

public class ResponsiveQuestionPageAdapter extends BaseQuestionPageAdapter implements QuestionPages.ResponsiveQuestionPages {


    /**
     * Denotes correct (1), wrong (2) or not yet set (-1)
     */
    private int resultState = -1;

    /**
     * The activity hosting this practice session (the creating activity)
     * It must implement PracticeEventListener
     */
    private PracticeEventListener practiceHost;

    /**
     * Number of questions that have been attempted
     */
    private int attemptedCount;

    /**
     * The time when question was started (in millis)
     */
    private long questionStartTime;

    /**
     * Count of consecutive wrong answers.
     */
    private int consecutiveWrongCount = 0;

    /**
     * Denotes from where the question was called.
     */
    private QuestionTypeConstants.FROM fromSource;


    /**
     * @param context     Your parent context
     * @param questionIDs The IDs of the questions
     * @param language    The language of the questions
     * @param subjectName The name of the subject
     * @param fromSource  Denotes from where the question was called.
     */
    public ResponsiveQuestionPageAdapter(Activity context, ArrayList<String> questionIDs, String language, String subjectName, QuestionTypeConstants.FROM fromSource) {
        super(context, questionIDs, language, subjectName, false, fromSource);
        // The cast throws ClassCastException at construction if the activity does not implement
        // PracticeEventListener.
        practiceHost = (PracticeEventListener) context;
        this.fromSource = fromSource;
    }

    /**
     * Practice-mode shortcut that also enables answering; onBindView later recomputes canAnswer
     * for each page.
     */
    public ResponsiveQuestionPageAdapter(Activity context, ArrayList<String> questionIDs, String language, String subjectName) {
        this(context, questionIDs, language, subjectName, QuestionTypeConstants.FROM.PRACTICE);
        canAnswer = true;
    }

    @Override
    protected void loadQuestion(Questions.Question question, WebView responsive_web_view, int position) {
        // When isHindi is false and the question lacks that language, lang switches to true; when
        // isHindi is already true, it is passed on unchecked.
        boolean lang = isHindi;
        if (!lang) {
            if (!question.containsLanguage(lang)) {
                lang = true;
            }
        }
        // The last argument tells the renderer whether the adapter is in PRACTICE mode.
        QuestionRenderer.render(this, question, responsive_web_view, position, lang,
                                             fromSource== QuestionTypeConstants.FROM.PRACTICE);
    }


    @Override
    public void restoreResponses(ArrayList<String> responseData) {
        // The superclass restores the saved responses first, then the count is rebuilt from zero,
        // so calling this again does not add to an old total. Only CORRECT, WRONG and PARTIAL
        // count as attempted.
        super.restoreResponses(responseData);
        attemptedCount = 0;
        for (Questions.Question q : questionMap.values()) {
            switch (q.getQuestionState()) {
                case CORRECT:
                case WRONG:
                case PARTIAL:
                    attemptedCount++;
                    break;
            }
        }
    }

    /**
     * Goes through every page and, for the bucket matching its state, adds one to the count and
     * the response time to the total; states other than the four listed are ignored. Example: two
     * correct answers with times 30 and 45 give correct.count 2 and correct.time 75.
     */
    public PracticeStat getPracticeStats() {
        final PracticeStat practiceStats = new PracticeStat();
        for (int i = 0; i < getCount(); i++) {
            switch (getQuestionState(i)) {
                case CORRECT:
                    practiceStats.correct.count++;
                    practiceStats.correct.time += getQuestion(i).response.time;
                    break;
                case WRONG:
                    practiceStats.incorrect.count++;
                    practiceStats.incorrect.time += getQuestion(i).response.time;
                    break;
                case PARTIAL:
                    practiceStats.partial.count++;
                    practiceStats.partial.time += getQuestion(i).response.time;
                    break;
                case SKIPPED:
                    practiceStats.skipped.count++;
                    practiceStats.skipped.time += getQuestion(i).response.time;
                    break;
            }
        }
        return practiceStats;
    }

    public boolean isContentLoaded(int position) {
        // Returns false while either collection is empty, before any lookup.
        if (questionMap.size() == 0 || questionIds.size() == 0) {
            return false;
        }
        // A page counts as loaded when its question is present and has non-empty text in en or hn.
        final Questions.Question q = questionMap.get(getQuestionId(position));
        return q != null && ((q.en != null && !TextUtils.isEmpty(q.en.value))
                || (q.hn != null && !TextUtils.isEmpty(q.hn.value)));
    }

    public boolean isAllAttempted() {
        // Becomes true only when attemptedCount equals the number of question ids.
        return attemptedCount == questionIds.size();
    }

    public void setStartTime(long startTime) {
        questionStartTime = startTime;
    }

    public void setQuestionRecOn(int position, long millis) {
        final Questions.Question question = getQuestion(position);
        // Questions with neither language content are left untouched.
        if (question != null && (question.en != null || question.hn != null)) {
            question.setRecOn(Common.formatDate(millis));
        }
    }

    /**
     * Adds whole seconds since questionStartTime, and adds nothing until setStartTime has set a
     * non-zero start. If time was already recorded, it is first copied to prevTime with prevState
     * "skipped". Example: 12,500 ms elapsed adds 12.
     */
    public void addTimeSpent(int position) {
        final Questions.Question question = getQuestion(position);
        if (question != null && questionStartTime != 0) {
            if (question.response.time > 0) {
                question.response.prevState = "skipped";
                question.response.prevTime = question.response.time;
            }
            question.addTime((int) (System.currentTimeMillis() - questionStartTime) / 1000);
        }
    }

    /**
     * Does nothing for a position with no question. Otherwise it stores the answer and timestamp,
     * then increments attemptedCount if the resulting state is CORRECT, WRONG or PARTIAL.
     */
    public void recordAnswer(int position, String userAnswer, long ts, String[] mmo) {

        final Questions.Question question = getQuestion(position);

        if (question == null) return;

        question.setUserAnswer(question, userAnswer, mmo);
        question.setRecOn(Common.formatDate(ts));

        // Update total Attempted
        switch (getQuestionState(position)) {
            case CORRECT:
            case WRONG:
            case PARTIAL:
                attemptedCount++;
                break;
        }
    }

    /**
     * The common recording step every answer callback ends with. In PRACTICE the host may force
     * resultState to 1 through shouldMarkAsCorrect before the value is pushed; the answer is then
     * stored, the attempt counted, and the record time and time spent updated before the response
     * goes to the host. The other three modes give the response to the host before recordAnswer
     * stores the new answer, and they skip the timing steps.
     */
    @JavascriptInterface
    public void onAnswered(final int position, final String userAnswer, final String[] mmo) {
        super.onQuestionAnswered(position);
        switch (fromSource) {
            case PRACTICE:
                if (practiceHost.shouldMarkAsCorrect()) {
                    resultState = 1;
                }
                practiceHost.setResultState(resultState);
                recordAnswer(position, userAnswer, System.currentTimeMillis(), mmo);
                practiceHost.addAttempted(1);
                setQuestionRecOn(position, System.currentTimeMillis());
                addTimeSpent(position);
                practiceHost.onResponseRecorded(getQuestion(position).response);
                break;
            case PRACTICE_REVISION:
            case SAVED_QUESTION:
            case REPORTED_QUESTION:
                practiceHost.setResultState(resultState);
                practiceHost.addAttempted(1);
                practiceHost.onResponseRecorded(getQuestion(position).response);
                recordAnswer(position, userAnswer, System.currentTimeMillis(), mmo);
                break;
        }

    }

    @JavascriptInterface
    public void onAnsweredCorrect(final int position, final String userAnswer) {
        // The streak is reset at once on the calling thread; the rest runs on the UI thread.
        consecutiveWrongCount = 0;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                switch (fromSource) {
                    case PRACTICE:
                        if (practiceHost.isCorrectFeedbackEnabled()) {
                            resultState = 1;
                        } else {
                            resultState = 1;
                        }
                        onAnswered(position, userAnswer, null);
                        updateQuestionState(position, Questions.QuestionState.CORRECT);
                        break;
                    // PRACTICE_REVISION sets the state first and then falls through to the saved
                    // and reported steps, so it still records the answer; PRACTICE records first
                    // and sets the state afterwards.
                    case PRACTICE_REVISION:
                        updateQuestionState(position, Questions.QuestionState.CORRECT);
                    case SAVED_QUESTION:
                    case REPORTED_QUESTION:
                        resultState = 1;
                        onAnswered(position, userAnswer, null);
                        break;

                }
            }
        });
    }

    @JavascriptInterface
    public void onAnsweredPartiallyCorrect(final int position, final String userAnswer, final String[] mmo) {
        // Same flow as onAnsweredCorrect, but with the PARTIAL state and the marked options passed
        // on to onAnswered.
        consecutiveWrongCount = 0;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                switch (fromSource) {
                    case PRACTICE:
                        resultState = 1;
                        onAnswered(position, userAnswer, mmo);
                        updateQuestionState(position, Questions.QuestionState.PARTIAL);
                        break;
                    // Falls through into the shared recording steps below after setting PARTIAL.
                    case PRACTICE_REVISION:
                        updateQuestionState(position, Questions.QuestionState.PARTIAL);
                    case SAVED_QUESTION:
                    case REPORTED_QUESTION:
                        resultState = 1;
                        onAnswered(position, userAnswer, mmo);
                        break;

                }
            }
        });
    }

    @JavascriptInterface
    public void onAnsweredWrong(final int position, final String userAnswer) {
        // Unlike the correct and partial callbacks, this one changes the streak on the UI thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                switch (fromSource) {
                    case PRACTICE:
                        // The first wrong answer of a new streak resets the practice counter, and
                        // every fifth consecutive wrong answer notifies the host. Example: the
                        // third wrong answer makes the count 3 and nothing happens; the fifth
                        // gives 5 % 5 == 0, so the host is told.
                        if (consecutiveWrongCount == 0) {
                            UserSession.setPracticeCounter(0);
                        }
                        consecutiveWrongCount++;
                        if (consecutiveWrongCount % 5 == 0) {
                            practiceHost.onConsecutiveWrongAnswers();
                        }

                        // resultState must be 2 before onAnswered runs, because onAnswered pushes
                        // it to the host.
                        resultState = 2;
                        onAnswered(position, userAnswer, null);
                        if (UserSession.isWrongAnswerFeedbackEnabled()) {
                            Common.showWrongAnswerFeedback(activity);
                        }
                        updateQuestionState(position, Questions.QuestionState.WRONG);
                        break;
                    // These modes leave the wrong streak alone; they only show feedback when it is
                    // enabled and record the answer.
                    case PRACTICE_REVISION:
                    case SAVED_QUESTION:
                    case REPORTED_QUESTION:
                        resultState = 2;
                        if (UserSession.isWrongAnswerFeedbackEnabled()) {
                            Common.showWrongAnswerFeedback(activity);
                        }
                        onAnswered(position, userAnswer, null);
                        updateQuestionState(position, Questions.QuestionState.WRONG);
                        break;

                }
            }
        });
    }

    /**
     * This function is called when the user marks the options
     *
     * @param userPosition     The position of the question
     * @param mmo The options that the user has marked
     */
    @JavascriptInterface
    public void setUserMarkedOptions(final int userPosition, String mmo) {
        // Parse the marked options into a list.
        final String[][] optionList = {AnswerUtils.Companion.parseOptions(mmo)};
        // Get the current question
        Questions.Question currentQuestion = getQuestion(userPosition);
        // If nothing is marked now, fall back to the previously marked options
        if (mmo.isEmpty()
                    && currentQuestion.response != null
                    && currentQuestion.response.mmo != null
                    && currentQuestion.response.mmo.length > 0) {
            optionList[0] = currentQuestion.response.mmo;
        }
        // Compares against the English correct options, or the Hindi ones when there is no English content.
        final int matchResult = AnswerUtils.Companion.compareOptions(optionList[0],
                currentQuestion.en != null ? currentQuestion.en.mco : currentQuestion.hn.mco);

        // The result is worked out here on the calling thread; the wrong streak, feedback, host
        // notification and state updates run on the UI thread.
        resultState = 1;
        // Exactly one branch below assigns this; a match result equal to none of the three known
        // results counts as SKIPPED and leaves resultState at 1.
        Questions.QuestionState questionState;
        if (matchResult == AnswerUtils.Companion.getCorrectResult()) {
            questionState = Questions.QuestionState.CORRECT;
            resultState = 1;
            consecutiveWrongCount = 0;
        } else if (matchResult == AnswerUtils.Companion.getPartialResult()) {
            questionState = Questions.QuestionState.PARTIAL;
            resultState = 1;
            // A partial match also resets the practice counter, which the correct branch does not.
            UserSession.setPracticeCounter(0);
            consecutiveWrongCount = 0;
        } else if (matchResult == AnswerUtils.Companion.getWrongResult()) {
            questionState = Questions.QuestionState.WRONG;
            resultState = 2;
            // This streak update is posted before the recording runnable below, so it runs first
            // on the UI thread.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (consecutiveWrongCount == 0) {
                        UserSession.setPracticeCounter(0);
                    }
                    consecutiveWrongCount++;
                    if (consecutiveWrongCount % 5 == 0) {
                        practiceHost.onConsecutiveWrongAnswers();
                    }
                    if (UserSession.isWrongAnswerFeedbackEnabled()) {
                        Common.showWrongAnswerFeedback(activity);
                    }
                }
            });
        } else {
            questionState = Questions.QuestionState.SKIPPED;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                switch (fromSource) {
                    case PRACTICE:
                        if (matchResult == AnswerUtils.Companion.getCorrectResult()
                            && practiceHost.isCorrectFeedbackEnabled()) {
                            resultState = 1;
                        }
                        // userAnswer is null here; the answer travels in the marked options array,
                        // which holds the earlier selection when the new string was empty.
                        onAnswered(userPosition, null, optionList[0]);
                        updateQuestionState(userPosition, questionState);
                        break;
                    // Revision mode sets the state and then falls through, so updateQuestionState
                    // is called twice with the same value.
                    case PRACTICE_REVISION:
                        updateQuestionState(userPosition, questionState);
                    case SAVED_QUESTION:
                    case REPORTED_QUESTION:
                        onAnswered(userPosition, null, optionList[0]);
                        updateQuestionState(userPosition, questionState);
                        break;
                }
            }
        });
    }

    /**
     * In PRACTICE the host is asked to stop its pager from scrolling; other modes use the
     * superclass behaviour.
     */
    @Override
    @JavascriptInterface
    public void stopParentScroll() {
        if (fromSource == QuestionTypeConstants.FROM.PRACTICE) {
            practiceHost.stopPagerScroll();
        } else {
            super.stopParentScroll();
        }
    }

    /**
     * A page accepts answers only when its question exists and has neither a non-empty typed
     * answer nor marked options, so a null question makes canAnswer false. canAnswer is set before
     * the superclass binds the view, so the binding uses this page's value.
     */
    @Override
    protected void onBindView(View view, int position) {
        Questions.Question currentQuestion = getQuestion(position);
        boolean isNotAttempted = (currentQuestion != null &&
                                          ((currentQuestion.getUserAnswer() == null ||
                                                    currentQuestion.getUserAnswer().equals(""))
                                                   && (currentQuestion.getUserMultiMarkedOption() == null)));
        canAnswer = isNotAttempted;
        super.onBindView(view, position);
    }
}
