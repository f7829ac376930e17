/*
 * Drives DiffUtil for a solutions list that mixes question rows and section header rows. Question
 * rows are matched by question id and rebound when equals reports a difference. Section rows are
 * matched and compared on the same three fields. A pair of different row kinds, or of any other
 * type, never matches, so DiffUtil removes the old row and inserts the new one.
 */
package com.dornerio.tbapp.test.solutions;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.solutions.TestSolutionQuestionItem;
import com.dornerio.tbapp.models.tests.solutions.TestSolutionSectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class WelnoNexDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(@NonNull Object old, @NonNull Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        return (old instanceof TestSolutionQuestionItem && aNew instanceof TestSolutionQuestionItem) ?
                Intrinsics.areEqual(((TestSolutionQuestionItem) old).getQuesId(), ((TestSolutionQuestionItem) aNew).getQuesId()) :
                (old instanceof TestSolutionSectionItem && aNew instanceof TestSolutionSectionItem) ?
                        Intrinsics.areEqual(((TestSolutionSectionItem) old).getSectionDetails(), ((TestSolutionSectionItem) aNew).getSectionDetails()) &&
                                Intrinsics.areEqual(((TestSolutionSectionItem) old).getSectionName(), ((TestSolutionSectionItem) aNew).getSectionName()) &&
                                Intrinsics.areEqual(((TestSolutionSectionItem) old).getCouldHaveAttempted(), ((TestSolutionSectionItem) aNew).getCouldHaveAttempted()) :
                        false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object old, @NonNull Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        return (old instanceof TestSolutionQuestionItem && aNew instanceof TestSolutionQuestionItem) ?
                Intrinsics.areEqual(old, aNew) :
                (old instanceof TestSolutionSectionItem && aNew instanceof TestSolutionSectionItem) ?
                        Intrinsics.areEqual(((TestSolutionSectionItem) old).getSectionDetails(), ((TestSolutionSectionItem) aNew).getSectionDetails()) &&
                                Intrinsics.areEqual(((TestSolutionSectionItem) old).getSectionName(), ((TestSolutionSectionItem) aNew).getSectionName()) &&
                                Intrinsics.areEqual(((TestSolutionSectionItem) old).getCouldHaveAttempted(), ((TestSolutionSectionItem) aNew).getCouldHaveAttempted()) :
                        false;
    }
}
