/*
 * Matches rows of the explore categories list by the id of each TitleCountDescriptionTypeFilter. A
 * matched row counts as changed only when its selected flag differs.
 */
package com.dornerio.tbapp.mivivo.testSeries.fragments.explore.adapter.explore_test_series;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreTestSeriesCategoriesDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return oldItem instanceof TitleCountDescriptionTypeFilter &&
                newItem instanceof TitleCountDescriptionTypeFilter &&
                Intrinsics.areEqual(((TitleCountDescriptionTypeFilter) oldItem).getId(), ((TitleCountDescriptionTypeFilter) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // The id is not rechecked here because DiffUtil calls this only for pairs that
        // areItemsTheSame has already accepted. No field other than isSelected is compared, so
        // changing one of them alone does not rebind the row.
        return oldItem instanceof TitleCountDescriptionTypeFilter &&
                newItem instanceof TitleCountDescriptionTypeFilter &&
                ((TitleCountDescriptionTypeFilter) oldItem).isSelected() == ((TitleCountDescriptionTypeFilter) newItem).isSelected();
    }
}
