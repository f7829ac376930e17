/*
 * Matches UnpurchasedModuleItemViewType items by their getCta value, for both identity and
 * contents. Two items with equal cta values count as unchanged, so a change in any other field
 * does not rebind the row.
 */
package com.dornerio.tbapp.select.velviRa.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType;

import java.util.Objects;

public final class CourseDemoDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof UnpurchasedModuleItemViewType && newItem instanceof UnpurchasedModuleItemViewType) {
            return Objects.equals(((UnpurchasedModuleItemViewType) oldItem).getCta(),
                    ((UnpurchasedModuleItemViewType) newItem).getCta());
        }
        // Pairs that are not both of that type are reported as the same item with the same
        // contents.
        return true;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof UnpurchasedModuleItemViewType && newItem instanceof UnpurchasedModuleItemViewType) {
            return Objects.equals(((UnpurchasedModuleItemViewType) oldItem).getCta(),
                    ((UnpurchasedModuleItemViewType) newItem).getCta());
        }
        return true;
    }
}
