/*
 * Describes one row of a quiz list and supplies the SortedList callback that keeps rows ordered by
 * section, then by order within a section.
 */
package com.dornerio.tbapp.models.dailyQuiz;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

public class DailyQuizDataItem {
  public static final int TITLE = 0;
  public static final int QUIZ = 1;
  public static final int SUBJECT = 2;
  public static final int SUBJECTS = 3;
  public static final int ALL_QUIZZES = 4;

  /**
   * Section values are separate from the type constants above and reuse their numbers; an item's
   * section, not its type, decides its place in the list.
   */
  public static final int POPULAR_QUIZZES = 0;
  public static final int QUIZ_FOR_TODAY = 2;

  public int type;
  public int order;
  public int section;

  public DailyQuizDataItem(int type, int section, int order) {
    this.type = type;
    this.section = section;
    this.order = order;
  }

  public static SortedList.Callback<DailyQuizDataItem> getCallBack(RecyclerView.Adapter adapter) {
    return new SortedListAdapterCallback<DailyQuizDataItem>(adapter) {
      @Override public int compare(DailyQuizDataItem o1, DailyQuizDataItem o2) {
        // Example: an item in section 0 with order 5 sorts before one in section 2 with order 1,
        // because the sections differ and 0 - 2 is negative.
        return (o1.section == o2.section) ? (o1.order - o2.order) : (o1.section - o2.section);
      }

      @Override public boolean areContentsTheSame(DailyQuizDataItem oldItem, DailyQuizDataItem newItem) {
        return oldItem.equals(newItem);
      }

      @Override public boolean areItemsTheSame(DailyQuizDataItem item1, DailyQuizDataItem item2) {
        // Both checks rely on equals, which this class leaves as reference identity; a subclass
        // that overrides it, such as the quiz item, decides when two rows count as the same.
        return item1.equals(item2);
      }
    };
  }
}
