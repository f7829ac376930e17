/*
 * Tells a RecyclerView DiffUtil how to match question-type filter chips between two lists.
 * Identity is the filter id plus the attempt number. Contents compare the id and the selection
 * flag, so a toggled chip is rebound. Any pair that is not two QuestionTypeFiltersItem values
 * counts as different.
 */
package com.dornerio.tbapp.test.solutions;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.solutions.QuestionTypeFiltersItem;

import kotlin.jvm.internal.Intrinsics;

public final class TestQuestionsTypeDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(@NonNull Object old, @NonNull Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        // A matching filter id under a different attempt number counts as a different item, so
        // DiffUtil removes and re-inserts it instead of updating it in place.
        return (old instanceof QuestionTypeFiltersItem && aNew instanceof QuestionTypeFiltersItem) ?
                Intrinsics.areEqual(((QuestionTypeFiltersItem) old).getFilterId(), ((QuestionTypeFiltersItem) aNew).getFilterId()) &&
                        ((QuestionTypeFiltersItem) old).isSelected() &&
                        ((QuestionTypeFiltersItem) old).getAttemptNo() == ((QuestionTypeFiltersItem) aNew).getAttemptNo() :
                false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object old, @NonNull Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        return (old instanceof QuestionTypeFiltersItem && aNew instanceof QuestionTypeFiltersItem) ?
                Intrinsics.areEqual(((QuestionTypeFiltersItem) old).getFilterId(), ((QuestionTypeFiltersItem) aNew).getFilterId()) &&
                        ((QuestionTypeFiltersItem) old).isSelected() == ((QuestionTypeFiltersItem) aNew).isSelected() :
                false;
    }
}
