/*
 * Fills one daily quiz row of a RecyclerView from a DailyQuizQuizItem and sends taps on its start
 * button to a DailyQuizClickListener. The constructor looks up the views and attaches the click
 * handler. bind then stores the item and listener, sets the tag, title, divider, shadows and
 * expiry label, and calls bindAttempted or bindNotAttempted depending on whether the quiz has
 * attempt details. Those two fill the button and the subtitle, building the text with
 * questionsAndMinutesText, attemptedDetailsText and formatDuration. A tap reads the item and
 * listener stored by the last bind, so bind has to run before the first tap.
 */
package dailyquiz;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.dailyQuiz.DailyQuizQuizItem;
import com.dornerio.tbapp.model.MyTests;
import com.dornerio.tbapp.model.Test;

import java.util.Locale;

public class DailyQuizViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView expires;
    public TextView subTitle;
    public TextView startButton;
    public TextView tag;
    public View divider;
    public View topShadow;
    public View bottomShadow;

    /**
     * listener and quizItem are replaced on every bind and read only when the start button is
     * tapped; both stay null until the first bind.
     */
    public DailyQuizClickListener listener;
    public DailyQuizQuizItem quizItem;

    public DailyQuizViewHolder(View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.daily_quiz_title);
        this.subTitle = itemView.findViewById(R.id.daily_quiz_sub_title);
        this.startButton = itemView.findViewById(R.id.button_start_quiz);
        this.tag = itemView.findViewById(R.id.daily_quiz_tag);
        this.topShadow = itemView.findViewById(R.id.top_shadow);
        this.bottomShadow = itemView.findViewById(R.id.bottom_shadow);
        this.expires = itemView.findViewById(R.id.daily_quiz_expires);
        this.divider = itemView.findViewById(R.id.divider);
        // The handler is attached in the constructor but reads the fields set by bind, so a
        // recycled holder opens the quiz it was last bound to.
        setupClickListeners();
    }



    /**
     * isFirst and isLast only switch the shadows and divider: the first row shows the top shadow,
     * and the last row shows the bottom shadow and hides the divider, so a one-item list shows
     * both shadows and no divider.
     */
    public void bind(DailyQuizQuizItem quizItem, DailyQuizClickListener listener, boolean isLast, boolean isFirst) {
        try {
            this.quizItem = quizItem;
            this.listener = listener;

            // TextUtils.isEmpty treats null and "" alike, so either one hides the tag; visibility
            // is set in both branches, so a recycled row does not keep the previous item's state.
            if (TextUtils.isEmpty(quizItem.tag)) {
                tag.setVisibility(View.GONE);
            } else {
                tag.setText(quizItem.tag);
                tag.setVisibility(View.VISIBLE);
            }

            title.setText(quizItem.quiz.title);
            divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
            bottomShadow.setVisibility(isLast ? View.VISIBLE : View.GONE);
            topShadow.setVisibility(isFirst ? View.VISIBLE : View.GONE);

            if (quizItem.quiz.getAvailTillDateObject() != null) {
                int daysLeft = Common.daysUntil(quizItem.quiz.getAvailTillDateObject());

                // Values of 168 and above hide the label; 167 shows 167 / 24 + 1 = 7, and 0 or a
                // negative value falls through to 1.
                if (daysLeft < 168) {
                    expires.setVisibility(View.VISIBLE);
                    // Above 24 the value is turned into whole days rounded up by one, e.g. 50
                    // becomes 50 / 24 + 1 = 3. At 24 or below 1 day is shown. The plural is
                    // fetched for the shown number of days.
                    int shownDays = daysLeft > 24 ? daysLeft / 24 + 1 : 1;
                    String days = shownDays + (itemView.getContext().getResources()
                            .getQuantityString(com.dornerio.tbapp.resource_module.R.plurals.day, shownDays));

                    expires.setText(itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.expires_in_space) + days);
                } else {
                    expires.setVisibility(View.GONE);
                }
            } else {
                expires.setVisibility(View.GONE);
            }

            // Present attempt details lead to the score and time-taken subtitle; absent ones lead
            // to the start or resume button and the quiz length.
            if (quizItem.quiz.getAttemptedTestDetails() != null) {
                bindAttempted(quizItem);
            } else {
                bindNotAttempted(quizItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindAttempted(DailyQuizQuizItem quizItem) {
        // The default button background and the view_quiz label replace whatever bindNotAttempted
        // set on a recycled row.
        startButton.setText(com.dornerio.tbapp.resource_module.R.string.view_quiz);
        startButton.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.selector_bg_button_default);
        subTitle.setText(attemptedDetailsText(quizItem.quiz.getAttemptedTestDetails(), quizItem.quiz.getTotalQuestions()));
    }

    public final void bindNotAttempted(DailyQuizQuizItem quizItem) {
        startButton.setBackgroundResource(com.dornerio.tbapp.resource_module.R.drawable.selector_bg_button_secondary);
        // resumable picks resume_quiz over start_quiz; both branches set the text, so a recycled
        // row never keeps the other label.
        if (quizItem.quiz.resumable) {
            startButton.setText(com.dornerio.tbapp.resource_module.R.string.resume_quiz);
        } else {
            startButton.setText(com.dornerio.tbapp.resource_module.R.string.start_quiz);
        }
        // getTestDuration is divided by 1000 because questionsAndMinutesText takes seconds; e.g.
        // 1,800,000 becomes 1800 s and then 30 in the minutes text.
        subTitle.setText(questionsAndMinutesText(quizItem.quiz.getTestDuration() / 1000, quizItem.quiz.getTotalQuestions()));
    }

    /**
     * Minutes are truncated by integer division: 150 s gives 2, and anything under 60 s gives 0.
     * The result reads like "10 <question_short> | 30 <mins>".
     */
    public final String questionsAndMinutesText(long totalSeconds, int totalQuestions) {
        String questionText = totalQuestions + " " + itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.question_short);
        String durationText = totalSeconds / 60 + " " + itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.mins);
        return questionText + " | " + durationText;
    }

    /**
     * Returns "" for null details. Otherwise it builds e.g. "7/10 <correct> | 2:05 <mins>" from 7
     * correct out of 10 and a time of 125 passed through formatDuration; Locale.US keeps the
     * correct count in ASCII digits whatever the device locale.
     */
    public final String attemptedDetailsText(MyTests.TestDetails testDetails, int totalQuestions) {
        if (testDetails == null) {
            return "";
        }
        String questionsText = String.format(Locale.US, "%d", testDetails.correctQuestions) + "/" + totalQuestions;
        questionsText += " " + itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.correct);
        String durationText = formatDuration(testDetails.time) + " " + itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.mins);
        return questionsText + " | " + durationText;
    }

    /**
     * Gives minutes:seconds, with seconds padded to two digits and minutes left unpadded: 125
     * gives "2:05", 600 gives "10:00" and 3725 gives "62:05"; zero is special-cased to "00:00".
     */
    public final String formatDuration(long durationInSeconds) {
        if (durationInSeconds == 0) {
            return "00:00";
        }
        long mins = durationInSeconds / 60;
        long sec = durationInSeconds % 60;
        if (sec < 10) {
            return mins + ":" + "0" + sec;
        }
        return mins + ":" + sec;
    }

    public interface DailyQuizClickListener {
        void openQuiz(Test test);
    }

    /**
     * Needs bind to have run, since it dereferences quizItem and listener. The current adapter
     * position is written onto the quiz before the listener gets it, and getAdapterPosition
     * returns RecyclerView.NO_POSITION while the row is being removed.
     */
    public void onStartClicked() {
        quizItem.quiz.rvPosition = getAdapterPosition();
        listener.openQuiz(quizItem.quiz);
    }

    public final void setupClickListeners() {
        startButton.setOnClickListener(this::onStartButtonClick);
    }

    private void onStartButtonClick(View v) {
        onStartClicked();
    }

}
