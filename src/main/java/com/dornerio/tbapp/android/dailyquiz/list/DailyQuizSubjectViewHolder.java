/*
 * Row holder for one subject in the quiz list. It shows the subject's title and a count line, and
 * on a tap it passes the subject's id and title to a listener. bind stores the item and listener
 * that onItemClicked later reads, so it must run before the row can be tapped. The first and last
 * flags choose which divider and shadows are shown.
 */
package com.dornerio.tbapp.android.dailyquiz.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornerio.tbapp.R;

public class DailyQuizSubjectViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.daily_quiz_subject_title)
    TextView titleTextView;
    @BindView(R.id.daily_quiz_subject_sub_title)
    TextView subTitleTextView;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.bottom_shadow)
    View bottomShadow;
    @BindView(R.id.top_shadow)
    View topShadow;
    private DailyQuizSubjectItem item;
    private SubjectClickListener listener;

    DailyQuizSubjectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The binding class wires this to the daily_quiz_subject_containter view.
     */
    @OnClick
    public void onItemClicked() {
        listener.onSubjectClick(item.id, item.title);
    }

    public void bind(DailyQuizSubjectItem item, SubjectClickListener listener, boolean isLast, boolean isFirst) {
        this.item = item;
        this.listener = listener;
        // The last row hides its divider and shows a bottom shadow, and the first row shows a top
        // shadow. A list with a single row passes both flags, so that row shows both shadows and
        // no divider.
        divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        bottomShadow.setVisibility(isLast ? View.VISIBLE : View.GONE);
        topShadow.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        titleTextView.setText(item.title);
        // With no attempts only the total is shown, so 12 is followed by the quizzes text.
        // Otherwise 4 attempts out of 12 read 4/12, followed by the quizzes_attempted text.
        if (item.attemptedCount == 0) {
            subTitleTextView.setText(item.totalCount + " " + itemView.getContext().getString(R.string.quizzes));
        } else {
            subTitleTextView.setText(item.attemptedCount + "/" + item.totalCount + " " + itemView.getContext().getString(R.string.quizzes_attempted));
        }
    }

    public interface SubjectClickListener {
        void onSubjectClick(String id, String title);
    }
}
