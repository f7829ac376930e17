/*
 * Row holder for one daily quiz. bind shows the quiz's tag and title, a days-left note when the
 * quiz ends within a week, and a button and subtitle that depend on whether the quiz has been
 * attempted. An attempted quiz gets a view button and a score-and-time line built by
 * attemptedSummary. Otherwise bindNotAttempted shows start or resume, with a question count and
 * minutes. A tap on the button stamps the row's adapter position on the test and hands the test to
 * the listener, so bind must have stored both the item and the listener first.
 */
package com.dornerio.tbapp.android.dailyquiz.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.model.MyTests;
import com.dornerio.tbapp.model.Test;

import java.util.Locale;

public class DailyQuizViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.daily_quiz_title)
    TextView titleTextView;
    @BindView(R.id.daily_quiz_sub_title)
    TextView subTitleTextView;
    @BindView(R.id.button_start_quiz)
    TextView startQuizButton;
    @BindView(R.id.daily_quiz_tag)
    TextView tagTextView;
    @BindView(R.id.top_shadow)
    View topShadow;
    @BindView(R.id.bottom_shadow)
    View bottomShadow;
    @BindView(R.id.daily_quiz_expires)
    TextView expiry;
    @BindView(R.id.divider)
    View divider;
    private QuizClickListener listener;
    private DailyQuizItem item;

    public DailyQuizViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Splits duration by 60 into minutes and a two-digit remainder, so 125 gives 2:05 and 5 gives
     * 0:05. Minutes are not padded, and only zero gives 00:00.
     */
    private String formatDuration(long duration) {
        if (duration == 0) {
            return "00:00";
        } else {
            long seconds = duration % 60;
            long minutes = duration / 60;
            return seconds < 10 ? minutes + ":0" + seconds : minutes + ":" + seconds;
        }
    }

    /**
     * Builds, for example, 10 followed by the question_short text, a bar, then whole minutes.
     * Integer division drops partial minutes, so 90 gives 1.
     */
    private String formatQuestionsAndMinutes(long duration, int questions) {
        String questionsInfo = questions + " " + itemView.getContext().getString(R.string.question_short);
        long minutes = duration / 60;
        String minuteInfo = minutes + " " + itemView.getContext().getString(R.string.mins);
        return questionsInfo + " | " + minuteInfo;
    }

    /**
     * Returns an empty subtitle when there are no attempt details.
     */
    private String attemptedSummary(MyTests.TestDetails attemptedDetails, int totalQuestions) {
        if (attemptedDetails == null) {
            return "";
        }
        // Locale.US keeps the correct count in ASCII digits whatever the device locale is, so 7 of
        // 10 gives 7/10 followed by the correct text.
        String rankInfo = String.format(Locale.US, "%d", attemptedDetails.correctQuestions) + "/" + totalQuestions + " " + itemView.getContext().getString(R.string.correct);
        // The attempt time goes through formatDuration, and the mins label follows it.
        String timeInfo = formatDuration(attemptedDetails.time) + " " + itemView.getContext().getString(R.string.mins);
        return rankInfo + " | " + timeInfo;
    }

    /**
     * Used only when attempt details exist, so attemptedSummary receives a non-null value here.
     */
    private void bindAttempted(DailyQuizItem item) {
        startQuizButton.setText(R.string.view_quiz);
        startQuizButton.setBackgroundResource(R.drawable.selector_bg_button_default);
        subTitleTextView.setText(attemptedSummary(item.test.getAttemptedTestDetails(), item.test.getTotalQuestions()));
    }

    /**
     * Resumable quizzes show resume instead of start, and both use the secondary button
     * background.
     */
    private void bindNotAttempted(DailyQuizItem item) {
        startQuizButton.setBackgroundResource(R.drawable.selector_bg_button_secondary);
        if (item.test.resumable) {
            startQuizButton.setText(R.string.resume_quiz);
        } else {
            startQuizButton.setText(R.string.start_quiz);
        }
        // The test duration is divided by 1000 before the minute split, so 600000 becomes 600 and
        // shows 10 minutes.
        subTitleTextView.setText(formatQuestionsAndMinutes(item.test.getTestDuration() / 1000, item.test.getTotalQuestions()));
    }


    /**
     * Each call sets the tag, title, divider, shadows, expiry, button and subtitle in every
     * branch, because recycled holders keep the state of the row they showed before.
     */
    public void bind(DailyQuizItem item, QuizClickListener listener, boolean isLastItem, boolean isFirstItem) {
        // Any exception while binding is printed, and the views not yet set keep their previous
        // state.
        try {
            this.item = item;
            this.listener = listener;
            if (TextUtils.isEmpty(item.tag)) {
                tagTextView.setVisibility(View.GONE);
            } else {
                tagTextView.setText(item.tag);
                tagTextView.setVisibility(View.VISIBLE);
            }
            titleTextView.setText(item.test.title);
            divider.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
            bottomShadow.setVisibility(isLastItem ? View.VISIBLE : View.GONE);
            topShadow.setVisibility(isFirstItem ? View.VISIBLE : View.GONE);
            if (item.test.getAvailTillDateObject() == null) {
                expiry.setVisibility(View.GONE);
            } else {
                // Gives the hours left until the end of availability, truncated by long division,
                // so 50.9 hours gives 50.
                int diff = (int) ((item.test.getAvailTillDateObject().getTime() - System.currentTimeMillis()) / 3600000L);
                // Expiry is only shown when less than 168 (a week's worth of hours) remain
                if (diff < 168) {
                    expiry.setVisibility(View.VISIBLE);
                    int add = 1;
                    // Above 24, diff is divided by 24 and add is added, so 50 gives 3. At 24 or
                    // below, add days are shown. The plural form is picked for the shown
                    // number of days.
                    int days = diff > 24 ? diff / 24 + add : add;
                    String time = days + itemView.getContext().getResources().getQuantityString(R.plurals.day, days);
                    expiry.setText(itemView.getContext().getString(R.string.expires_in_space) + time);
                } else {
                    expiry.setVisibility(View.GONE);
                }
            }
            // Binding attempt details
            if (item.test.getAttemptedTestDetails() != null) {
                bindAttempted(item);
            } else {
                bindNotAttempted(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The binding class wires this to the start button.
     */
    @OnClick
    public void startQuiz() {
        // The position is stored on the test before the callback so the listener can tell which
        // row was tapped. It is -1 (NO_POSITION) when the holder has no adapter position.
        item.test.rvPosition = getAdapterPosition();
        listener.onStartQuiz(item.test);
    }

    public interface QuizClickListener {
        void onStartQuiz(Test test);
    }
}
