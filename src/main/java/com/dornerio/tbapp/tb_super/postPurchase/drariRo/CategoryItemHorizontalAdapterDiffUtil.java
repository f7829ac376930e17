/*
 * DiffUtil callback for a list of CategoryItem entries: item identity is plain equality, and
 * content changes are judged by id and selected flag.
 */
package com.dornerio.tbapp.tb_super.postPurchase.drariRo;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemHorizontalAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {
    @Override
    @SuppressLint({ "DiffUtilEquals" })
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Pairs that are not both CategoryItem always report equal contents. For two CategoryItem
        // objects, the same id with selected going from false to true reports a change, so a
        // selection toggle rebinds the row.
        return ((oldItem instanceof CategoryItem) && (newItem instanceof CategoryItem) && ((Intrinsics.areEqual(((CategoryItem) oldItem).getId(), ((CategoryItem) newItem).getId()) ^ true) || ((CategoryItem) oldItem).isSelected() != ((CategoryItem) newItem).isSelected())) ? false : true;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
