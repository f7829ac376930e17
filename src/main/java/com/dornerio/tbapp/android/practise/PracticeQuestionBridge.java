/*
 * Connects a practice question pager to the JavaScript callbacks raised by each question's
 * WebView. The answer callbacks set answerState, switch to the UI thread and go through
 * onAnswered, which reports to the host activity and records the answer, its timestamp and the
 * time spent on the Question. answeredCount is shared state: updateQuestions rebuilds it from the
 * cache, recordAnswer raises it on a first answer, and isAllAnswered compares it with the id list.
 * The hosting activity must implement QuestionActionListener, because the constructor casts it to
 * that type.
 */
package com.dornerio.tbapp.android.practise;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dornerio.tbapp.base_question.QuestionJsBridge;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.misc.PracticeStat;
import com.dornerio.tbapp.model.Questions.Question;
import com.dornerio.tbapp.model.Questions.QuestionState;
import com.dornerio.tbapp.models.misc.TestQuizPracticeUtils;
import com.dornerio.tbapp.test.QuestionTypeConstants.QuestionType;

import java.util.ArrayList;

import app.practice.adapter.QuestionActionListener;
import app.config.AppPreferences;

public class PracticeQuestionBridge extends QuestionPagerAdapter implements QuestionJsBridge.AnswerJsBridge {

    public QuestionType questionType2;
    // Result passed to the host: -1 before any answer, 1 correct or partial, 2 wrong
    public int answerState = -1;
    /**
     * Number of questions in a CORRECT, WRONG or PARTIAL state; SKIPPED and other states are not
     * counted.
     */
    public int answeredCount;
    public QuestionActionListener host;
    /**
     * Reset to zero by the correct and partial callbacks; wrong answers leave it unchanged.
     */
    public int streak = 0;
    /**
     * Epoch milliseconds set through setStartTime; while it is zero, accumulateTime adds no time.
     */
    public long startTime;
    public SolutionVoteListener listener;
    public ExpertReplyListener callback;
    public String sourceId;

    public PracticeQuestionBridge(AppCompatActivity session,
                                  ArrayList<String> questionIds,
                                  String topicClickedId,
                                  String action,
                                  SolutionVoteListener listener,
                                  ReportListener reportListener,
                                  String sectionId) {
        // Delegates with the type fixed to PRACTICE and a null ExpertReplyListener.
        this(session, questionIds, topicClickedId, action, QuestionType.PRACTICE, listener, sectionId, null, reportListener);
        // Set after base construction; bindView later recomputes it for each page it binds.
        dialogShown = true;
        this.listener = listener;
        this.sourceId = sectionId;
    }

    public PracticeQuestionBridge(AppCompatActivity session,
                                  ArrayList<String> questionIds,
                                  String topicClickedId,
                                  String action,
                                  QuestionType questionType,
                                  SolutionVoteListener listener,
                                  String sectionId,
                                  ExpertReplyListener callback,
                                  ReportListener reportListener) {
        super(session, questionIds, topicClickedId, action, false, questionType, listener, null, sectionId, callback,reportListener);
        // Throws ClassCastException unless the activity implements QuestionActionListener.
        host = (QuestionActionListener) session;
        questionType2 = questionType;
        sourceId = sectionId;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void updateQuestions(ArrayList<String> questionIds) {
        super.updateQuestions(questionIds);
        // Recounts from scratch over every cached question, so replacing the ids cannot leave a
        // stale count.
        answeredCount = 0;
        for (Question question : questionCache.values()) {
            switch (question.getQuestionState()) {
                case CORRECT:
                case WRONG:
                case PARTIAL:
                    answeredCount++;
                    break;
            }
        }
    }

    /**
     * Counts are compared by equality; each question adds to answeredCount at most once.
     */
    public boolean isAllAnswered() {
        return answeredCount == questionIds.size();
    }

    public void setStartTime(long time) {
        this.startTime = time;
    }

    public PracticeStat getPracticeStats() {
        PracticeStat stat = new PracticeStat();
        // Sums count and response time per state; for example, two correct answers taking 12 s and
        // 30 s give correct.count 2 and correct.time 42, and states outside the four cases add
        // nothing.
        for (int i = 0; i < getCount(); i++) {
            switch (getQuestionState2(i)) {
                case CORRECT:
                    stat.correct.count++;
                    stat.correct.time += getQuestion(i).response.time;
                    break;
                case WRONG:
                    stat.incorrect.count++;
                    stat.incorrect.time += getQuestion(i).response.time;
                    break;
                case PARTIAL:
                    stat.partial.count++;
                    stat.partial.time += getQuestion(i).response.time;
                    break;
                case SKIPPED:
                    stat.skipped.count++;
                    stat.skipped.time += getQuestion(i).response.time;
                    break;
            }
        }
        return stat;
    }

    public boolean hasEnglishContent(int position) {
        // Returns early when nothing is loaded, before getQuestionId is called on an empty list.
        if (questionCache.size() == 0 || questionIds.size() == 0) {
            return false;
        }
        Question question = questionCache.get(getQuestionId(position));
        return question != null && question.en != null && !TextUtils.isEmpty(question.en.value);
    }

    public void recordTime(int position, long recOn) {
        Question question = getQuestion(position);
        // Questions with neither an en nor an hn variant get no timestamp.
        if (question == null || (question.en == null && question.hn == null)) {
            return;
        }
        question.setRecOn(Common.formatIsoTimestamp(recOn));
    }

    public void accumulateTime(int position) {
        Question question = getQuestion(position);
        if (question == null || startTime == 0) return;
        // A question that already has time keeps that time in prevTime, with prevState "skipped",
        // before the new interval is added.
        if (question.response.time > 0) {
            question.response.prevState = "skipped";
            question.response.prevTime = question.response.time;
        }
        // The cast to int applies before the division, and the division truncates: 45,300 ms
        // elapsed adds 45 seconds.
        question.addTime((int) (System.currentTimeMillis() - startTime) / 1000);
    }

    public void recordAnswer(int position, String option, long recOn, String[] mmo) {
        Question question = getQuestion(position);
        if (question == null) return;
        // The state is read before setUserAnswer, so changing an existing answer does not count
        // the question twice.
        QuestionState before = getQuestionState2(position);
        boolean wasAnswered = before == QuestionState.CORRECT || before == QuestionState.WRONG
                || before == QuestionState.PARTIAL;
        question.setUserAnswer(question, option, mmo);
        question.setRecOn(Common.formatIsoTimestamp(recOn));
        switch (getQuestionState2(position)) {
            case CORRECT:
            case WRONG:
            case PARTIAL:
                if (!wasAnswered) answeredCount++;
                break;
        }
    }

    @Override
    public void bindView(View view, int position) {
        Question question = getQuestion(position);
        // A page with no single answer and no multi-marked options is treated as unanswered and
        // gets dialogShown true; a null question gives false.
        dialogShown = question != null && (question.getUserAnswer() == null || question.getUserAnswer().equals(""))
                && question.getUserMultiMarkedOption() == null;
        super.bindView(view, position);
    }

    @Override
    public void renderQuestion(Question question, WebView webView, int position) {
        boolean languageEnabled = this.languageEnabled;
        // When languageEnabled is off and containsLanguage(false) is false, only the local copy is
        // switched on; the field stays unchanged.
        if (!languageEnabled && !question.containsLanguage(languageEnabled)) {
            languageEnabled = true;
        }
        // The flag passed after languageEnabled is true only for PRACTICE.
        webviewSettings.loadQuestion(this, question, webView, position, languageEnabled, questionType2 == QuestionType.PRACTICE, source);
    }

    @Override
    @JavascriptInterface
    public void onAnswered(int position, String marked, String[] mmo) {
        super.pausePage(position);
        switch (questionType2) {
            case PRACTICE:
                // answerState becomes 1 when the host asks for it; otherwise it keeps the value
                // the calling callback set.
                if (host.shouldMarkCorrect()) answerState = 1;
                host.onQuestionChanged(answerState);
                // In PRACTICE the host learns the state first, then the answer, timestamp and
                // elapsed time are recorded, so the response passed at the end already includes
                // this attempt's time.
                recordAnswer(position, marked, System.currentTimeMillis(), mmo);
                host.onAnswerSelected(1);
                recordTime(position, System.currentTimeMillis());
                accumulateTime(position);
                host.onResponseReceived(getQuestion(position).response);
                break;
            case PRACTICE_REVISION:
            case SAVED_QUESTION:
            case REPORTED_QUESTION:
                // Revision, saved and reported modes send the response before recordAnswer runs,
                // and they neither timestamp nor time the question.
                host.onQuestionChanged(answerState);
                host.onAnswerSelected(1);
                host.onResponseReceived(getQuestion(position).response);
                recordAnswer(position, marked, System.currentTimeMillis(), mmo);
                break;
        }
    }

    @Override
    @JavascriptInterface
    public void onAnsweredCorrect(final int position, final String marked) {
        streak = 0;
        // JavascriptInterface methods are called off the main thread, so all host and view work is
        // posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (questionType2) {
                    case PRACTICE:
                        if (host.isSubmitEnabled()) {
                            answerState = 1;
                        } else {
                            answerState = 1;
                        }
                        onAnswered(position, marked, null);
                        // The CORRECT state is applied after onAnswered has recorded the answer.
                        setQuestionState(position, QuestionState.CORRECT);
                        break;
                    case PRACTICE_REVISION:
                        // PRACTICE_REVISION sets the state first, then falls through to the same
                        // answer handling as saved and reported questions.
                        setQuestionState(position, QuestionState.CORRECT);
                    case SAVED_QUESTION:
                    case REPORTED_QUESTION:
                        answerState = 1;
                        onAnswered(position, marked, null);
                        break;
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void onAnsweredPartiallyCorrect(final int position, final String userAnswerJSONArray,
                                           final String[] kk) {
        streak = 0;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (questionType2) {
                    case PRACTICE:
                        answerState = 1;
                        onAnswered(position, userAnswerJSONArray, kk);
                        setQuestionState(position, QuestionState.PARTIAL);
                        break;
                    case PRACTICE_REVISION:
                        // Falls through after setting PARTIAL, as in onAnsweredCorrect.
                        setQuestionState(position, QuestionState.PARTIAL);
                    case SAVED_QUESTION:
                    case REPORTED_QUESTION:
                        answerState = 1;
                        onAnswered(position, userAnswerJSONArray, kk);
                        break;
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void onAnsweredWrong(final int position, final String marked) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (questionType2) {
                    case PRACTICE:
                        // A value of 2 marks a wrong answer for the host; the device vibrates only
                        // when the preference allows it.
                        answerState = 2;
                        onAnswered(position, marked, null);
                        if(AppPreferences.isVibrationEnabled()) { Common.vibrateDevice(activity); }
                        setQuestionState(position, QuestionState.WRONG);
                        break;
                    case PRACTICE_REVISION:
                    case SAVED_QUESTION:
                    case REPORTED_QUESTION:
                        // These modes vibrate before onAnswered, whereas PRACTICE vibrates after
                        // it.
                        answerState = 2;
                        if(AppPreferences.isVibrationEnabled()) { Common.vibrateDevice(activity); }
                        onAnswered(position, marked, null);
                        setQuestionState(position, QuestionState.WRONG);
                        break;
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void setUserMarkedOptions(final int position, String mmo) {
        // The one-element array lets the fallback below replace the parsed options while the
        // Runnable still reads the same variable.
        String[][] uln = {TestQuizPracticeUtils.Companion.getStringArray(mmo)};
        Question question = getQuestion(position);
        // An empty mmo reuses the options already stored on the response, if there are any.
        if (mmo.isEmpty()) {
            if (question.response != null && question.response.mmo != null
                    && question.response.mmo.length > 0) {
                uln[0] = question.response.mmo;
            }
        }
        // The marked options are compared with mco from en when it is present, otherwise from hn.
        int code = TestQuizPracticeUtils.Companion.getMultiCorrectState(uln[0], (question.en != null ? question.en : question.hn).mco);

        final QuestionState resultState;
        // A code that matches none of the three states gives SKIPPED, and answerState stays 1.
        answerState = 1;
        // The state is chosen on the calling thread; only the host calls and setQuestionState run
        // on the UI thread.
        if (code == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_ALLCORRECT()) {
            resultState = QuestionState.CORRECT;
            answerState = 1;
            streak = 0;
        } else if (code == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_PARTIALCORRECT()) {
            resultState = QuestionState.PARTIAL;
            answerState = 1;
            streak = 0;
        } else if (code == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_INCORRECT()) {
            resultState = QuestionState.WRONG;
            answerState = 2;
            // Unlike the single-answer path, this vibration happens before the switch to the UI
            // thread.
            if(AppPreferences.isVibrationEnabled()) {Common.vibrateDevice(activity);}
        } else {
            resultState = QuestionState.SKIPPED;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (questionType2) {
                    case PRACTICE:
                        if (code == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_ALLCORRECT()) {
                            if (host.isSubmitEnabled()) {
                                answerState = 1;
                            }
                        }
                        // Passes the option array in place of a single marked string.
                        onAnswered(position, null, uln[0]);
                        setQuestionState(position, resultState);
                        break;
                    case PRACTICE_REVISION:
                        // PRACTICE_REVISION sets the state here and again after the fall-through
                        // into onAnswered.
                        setQuestionState(position, resultState);
                    case SAVED_QUESTION:
                    case REPORTED_QUESTION:
                        onAnswered(position, null, uln[0]);
                        setQuestionState(position, resultState);
                        break;
                }
            }
        });
    }

    @Override
    @JavascriptInterface
    public void stopParentScroll() {
        // In practice mode the host is told to reset; other types keep the base behaviour.
        if (questionType2 == QuestionType.PRACTICE) {
            host.onReset();
        } else {
            super.stopParentScroll();
        }
    }

    @Override
    @JavascriptInterface
    public void onImageClicked(int position) {
        // Image taps go straight to the host with the page position.
        host.onImageClicked(position);
    }
}
