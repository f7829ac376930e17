/*
 * Holds the views of one test-section row in a RecyclerView: a title, a time, an expand triangle
 * and a progress bar, plus six question counts, each a TextView paired with a surrounding parent
 * View. TestSectionViewHolder_ViewBinding assigns these fields; the constructor does not.
 */
package com.dornerio.tbapp.android.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.dornerio.tbapp.R;

public class TestSectionViewHolder extends RecyclerView.ViewHolder {

  /**
   * Package-private so the binding class in the same package can assign them; they stay null until
   * that binding runs, and become null again after it is unbound.
   */
  @BindView(R.id.test_section_title)
  TextView title;

  @BindView(R.id.test_section_time)
  TextView time;

  @BindView(R.id.test_questions_section_expand_triangle)
  ImageView triangle;

  @BindView(R.id.test_section_progress)
  ProgressBar progressBar;

  @BindView(R.id.test_questions_unseen_count)
  TextView unseen;

  @BindView(R.id.test_questions_seen_count)
  TextView seen;

  @BindView(R.id.test_questions_bookmark_count)
  TextView bookmarked;

  @BindView(R.id.test_questions_incorrect_count)
  TextView incorrect;

  @BindView(R.id.test_questions_answered_count)
  TextView answered;

  @BindView(R.id.test_questions_correct_count)
  TextView correct;

  @BindView(R.id.test_questions_answered_count_parent)
  View answeredParent;

  @BindView(R.id.test_questions_seen_count_parent)
  View seenParent;

  @BindView(R.id.test_questions_unseen_count_parent)
  View unseenParent;

  @BindView(R.id.test_questions_bookmark_count_parent)
  View bookmarkedParent;

  @BindView(R.id.test_questions_incorrect_count_parent)
  View incorrectParent;

  @BindView(R.id.test_questions_correct_count_parent)
  View correctParent;

  /**
   * Hands the row's item view to the base holder.
   */
  protected TestSectionViewHolder(View itemView) {
    super(itemView);
  }

}
