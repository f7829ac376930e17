/*
 * Row holder for the summary entry of the quiz list. It shows how many quizzes have been attempted
 * out of the total and reports taps to a listener. bind must run before the row is tapped, because
 * openQuizList calls the listener that bind stores.
 */
package com.dornerio.tbapp.android.dailyquiz.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornerio.tbapp.R;

public class DailyQuizGeneralViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.quiz_attempted_count)
    TextView attemptedInfo;
    QuizListClickListener listener;
    View rootView;

    public DailyQuizGeneralViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        ButterKnife.bind(this, itemView);
    }

    /**
     * The binding class wires this to the quiz_progress_container view, and it passes the row's
     * root view to the listener.
     */
    @OnClick
    public void openQuizList() {
        listener.onQuizListClick(rootView);
    }

    public void bind(int attemptedQuiz, int totalQuiz, QuizListClickListener listener) {
        try {
            String attemptedInfoText = attemptedInfo.getContext().getString(R.string.quiz_attempted_info);
            // Each {attempt} and {total} in the resource text is replaced, so 3 and 10 fill them
            // with 3 and 10.
            attemptedInfoText = attemptedInfoText.replace("{attempt}", attemptedQuiz + "");
            attemptedInfoText = attemptedInfoText.replace("{total}", totalQuiz + "");
            attemptedInfo.setText(attemptedInfoText);
            // The listener is stored after the text is set. If building the text throws, the
            // exception is only printed and the earlier listener stays in place.
            this.listener = listener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface QuizListClickListener {
        void onQuizListClick(View view);
    }
}
