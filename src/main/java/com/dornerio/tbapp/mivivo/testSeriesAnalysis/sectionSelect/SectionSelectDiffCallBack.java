/*
 * Lets DiffUtil match SectionData entries by id and see them as unchanged only when the selected
 * value also agrees; other item types never match.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis.sectionSelect;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tests.solutions.questionsResponse.model.SectionData;

import kotlin.jvm.internal.Intrinsics;

public final class SectionSelectDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object old, Object newItem) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // areEqual is null-safe, so two null ids count as the same item.
        return ((old instanceof SectionData) && (newItem instanceof SectionData)) &&
                Intrinsics.areEqual(((SectionData) old).getId(), ((SectionData) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object old, Object newItem) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // Example: equal ids with a changed selected value pass the identity check but fail this
        // one, so DiffUtil rebinds that row in place.
        return ((old instanceof SectionData) && (newItem instanceof SectionData)) &&
                Intrinsics.areEqual(((SectionData) old).getId(), ((SectionData) newItem).getId()) &&
                ((SectionData) old).getSelected() ==((SectionData) newItem).getSelected();
    }
}
