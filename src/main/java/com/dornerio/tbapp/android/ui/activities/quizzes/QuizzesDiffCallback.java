/*
 * Tells RecyclerView's DiffUtil whether two entries of the quizzes list are the same entry and
 * whether their shown data changed, across eight entry types. Both methods compare only pairs of
 * the same listed type. Any pair of different types, or of a type not listed, yields false, so
 * DiffUtil treats it as a removal plus an insertion. Identity is full equals for every type, while
 * content sameness is looser for some of them.
 */
package com.dornerio.tbapp.android.ui.activities.quizzes;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.android.ui.activities.quizzes.models.AllQuizzesItem;
import com.dornerio.tbapp.android.ui.activities.quizzes.models.NoItems;
import com.dornerio.tbapp.models.exam.Category;
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelWrapper;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.LivePanelSectionTitleViewType;
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle;
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest;

import kotlin.jvm.internal.Intrinsics;

public final class QuizzesDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Uses each type's own equals as identity, so any field change turns an entry into a new item
     * rather than a changed one. DiffUtil consults areContentsTheSame only for pairs for which
     * this returns true.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Each check below overwrites liveTest rather than returning early, so an item matching
        // more than one listed type is judged by the last matching check.
        boolean liveTest = false;

        if (oldItem instanceof LivePanelSectionTitleViewType && newItem instanceof LivePanelSectionTitleViewType)
            liveTest = Intrinsics.areEqual(oldItem, newItem);

        if (oldItem instanceof ViewAttemptedTestCard && newItem instanceof ViewAttemptedTestCard)
            liveTest = Intrinsics.areEqual(oldItem, newItem);

        if (oldItem instanceof AllQuizzesItem && newItem instanceof AllQuizzesItem)
            liveTest = Intrinsics.areEqual(oldItem, newItem);

        if (oldItem instanceof LivePanelWrapper && newItem instanceof LivePanelWrapper)
            liveTest = Intrinsics.areEqual(oldItem, newItem);

        if (oldItem instanceof TestSeriesSectionTest && newItem instanceof TestSeriesSectionTest)
            liveTest = Intrinsics.areEqual(oldItem, newItem);

        if (oldItem instanceof TestSeriesExploreSectionTitle && newItem instanceof TestSeriesExploreSectionTitle)
            liveTest = Intrinsics.areEqual(oldItem, newItem);

        if (oldItem instanceof NoItems && newItem instanceof NoItems)
            liveTest = Intrinsics.areEqual(oldItem, newItem);

        if (oldItem instanceof Category && newItem instanceof Category)
            liveTest = Intrinsics.areEqual(oldItem, newItem);

        return liveTest;
    }

    /**
     * DiffUtil calls this only after areItemsTheSame returned true, which for these types already
     * means equals held.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        boolean liveTest = false;

        // For section titles, attempted-test cards and the all-quizzes entry, sharing the type
        // alone counts as unchanged, so once identity matched such entries are never rebound.
        if (oldItem instanceof LivePanelSectionTitleViewType && newItem instanceof LivePanelSectionTitleViewType)
            liveTest = true;

        if (oldItem instanceof ViewAttemptedTestCard && newItem instanceof ViewAttemptedTestCard)
            liveTest = true;

        if (oldItem instanceof AllQuizzesItem && newItem instanceof AllQuizzesItem)
            liveTest = true;

        if (oldItem instanceof LivePanelWrapper && newItem instanceof LivePanelWrapper)
            liveTest = Intrinsics.areEqual((LivePanelWrapper) oldItem, (LivePanelWrapper) newItem);

        if (oldItem instanceof TestSeriesSectionTest && newItem instanceof TestSeriesSectionTest)
            liveTest = Intrinsics.areEqual((TestSeriesSectionTest) oldItem, (TestSeriesSectionTest) newItem);

        if (oldItem instanceof TestSeriesExploreSectionTitle && newItem instanceof TestSeriesExploreSectionTitle)
            liveTest = Intrinsics.areEqual((TestSeriesExploreSectionTitle) oldItem, (TestSeriesExploreSectionTitle) newItem);

        // NoItems entries count as unchanged when they show the same resource id, even if other
        // fields differ. Identity above still needs full equality.
        if (oldItem instanceof NoItems && newItem instanceof NoItems)
            liveTest = ((NoItems) oldItem).getResourceId() == ((NoItems) newItem).getResourceId();

        if (oldItem instanceof Category && newItem instanceof Category)
            liveTest = Intrinsics.areEqual((Category) oldItem, (Category) newItem);

        return liveTest;
    }
}
