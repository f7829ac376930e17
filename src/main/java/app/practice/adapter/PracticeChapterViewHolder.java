package app.practice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.misc.Chapter;

/**
 * Row of a practice chapter list: the chapter name, the questions attempted out of its total and
 * whether it is completed, ongoing or not started. containerView takes the row's click.
 */
public class PracticeChapterViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final View containerView;
    public final TextView chapterName;
    public final TextView questionsCount;
    public final TextView status;
    public final View topShadow;
    public final View divider;
    public final View bottomShadow;

    public PracticeChapterViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        containerView = itemView.findViewById(R.id.practice_chapter_container);
        chapterName = itemView.findViewById(R.id.practice_chapter_name);
        questionsCount = itemView.findViewById(R.id.practice_chapter_questions);
        status = itemView.findViewById(R.id.practice_chapter_status);
        topShadow = itemView.findViewById(R.id.top_shadow);
        divider = itemView.findViewById(R.id.divider);
        bottomShadow = itemView.findViewById(R.id.bottom_shadow);
    }

    /**
     * isLast hides the divider under the row, showBottomShadow and isFirst show the shadows that
     * close the list at its ends.
     */
    public void bindChapter(Chapter chapter, boolean isLast, boolean showBottomShadow, boolean isFirst) {
        chapterName.setText(Common.fixUtf8Encoding(chapter.chapterName));
        questionsCount.setText(chapter.getAttemptedQuestions() + "/" + chapter.qcount);
        status.setText(context.getString(chapter.isCompleted() ? R.string.practice_completed
                : chapter.isOngoing() ? R.string.practice_ongoing : R.string.practice_not_started));
        divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        bottomShadow.setVisibility(showBottomShadow ? View.VISIBLE : View.GONE);
        topShadow.setVisibility(isFirst ? View.VISIBLE : View.GONE);
    }
}
