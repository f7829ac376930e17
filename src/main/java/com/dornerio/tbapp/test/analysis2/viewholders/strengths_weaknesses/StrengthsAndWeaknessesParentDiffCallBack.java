/*
 * Tells DiffUtil how to match the mixed rows of a strengths-and-weaknesses list, which holds
 * chapter header rows, question-list rows and dividers. Rows of different kinds never match. A
 * header is identified by chapter name and rebound when its name or open state changes. A
 * question-list row is matched by list size and rebound when the lists differ, and dividers always
 * match.
 */
package com.dornerio.tbapp.test.analysis2.viewholders.strengths_weaknesses;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.AddDividerItem;
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterDetailsItem;
import com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses.ChapterQuestionsListItem;

import kotlin.jvm.internal.Intrinsics;

public final class StrengthsAndWeaknessesParentDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");

        if (oldItem instanceof ChapterDetailsItem && newItem instanceof ChapterDetailsItem) {
            // Chapter name serves as the header's identity, compared null-safely.
            return Intrinsics.areEqual(((ChapterDetailsItem) oldItem).getChapterName(), ((ChapterDetailsItem) newItem).getChapterName());
        } else if (oldItem instanceof ChapterQuestionsListItem && newItem instanceof ChapterQuestionsListItem) {
            // Question-list rows are paired only by how many entries they hold; an old list of 3
            // and a new list of 3 count as one row, and DiffUtil then calls areContentsTheSame to
            // compare the entries themselves.
            return ((ChapterQuestionsListItem) oldItem).getList().size() == ((ChapterQuestionsListItem) newItem).getList().size();
        } else if (oldItem instanceof AddDividerItem && newItem instanceof AddDividerItem) {
            // Dividers carry no data here, so any divider is taken as the same row as any other
            // divider.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");

        if (oldItem instanceof ChapterDetailsItem && newItem instanceof ChapterDetailsItem) {
            // A header whose name is unchanged but whose open state flipped, say from closed to
            // opened, fails this check and is rebound so the new state shows.
            return Intrinsics.areEqual(((ChapterDetailsItem) oldItem).getChapterName(), ((ChapterDetailsItem) newItem).getChapterName()) &&
                    (((ChapterDetailsItem) oldItem).isOpened() == ((ChapterDetailsItem) newItem).isOpened());
        } else if (oldItem instanceof ChapterQuestionsListItem && newItem instanceof ChapterQuestionsListItem) {
            // Compares the two lists with Kotlin's null-safe equals, so a row is rebound when the
            // lists are not equal.
            return Intrinsics.areEqual(((ChapterQuestionsListItem) oldItem).getList(), ((ChapterQuestionsListItem) newItem).getList());
        } else if (oldItem instanceof AddDividerItem && newItem instanceof AddDividerItem) {
            return true;
        } else {
            return false;
        }
    }
}
