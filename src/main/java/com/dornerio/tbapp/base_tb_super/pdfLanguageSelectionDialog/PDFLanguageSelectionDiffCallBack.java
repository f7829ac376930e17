/*
 * Tells a RecyclerView DiffUtil pass whether two list entries match, judging only by the language
 * ID of PDFLanguageSelectionItem. Both checks use the same rule, so entries with equal IDs count
 * as unchanged and are not rebound.
 */
package com.dornerio.tbapp.base_tb_super.pdfLanguageSelectionDialog;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.tb_super.PDFLanguageSelectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class PDFLanguageSelectionDiffCallBack extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // An entry that is not a PDFLanguageSelectionItem never matches, even when both entries
        // share some other type. Two null IDs count as equal.
        return (oldItem instanceof PDFLanguageSelectionItem) &&
                newItem instanceof PDFLanguageSelectionItem ?
                Intrinsics.areEqual(((PDFLanguageSelectionItem) oldItem).getLanguageID(), ((PDFLanguageSelectionItem) newItem).getLanguageID()) : false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Contents are judged by the ID alone, so two items with one ID but other differing fields
        // count as the same content.
        return (oldItem instanceof PDFLanguageSelectionItem) &&
                newItem instanceof PDFLanguageSelectionItem ?
                Intrinsics.areEqual(((PDFLanguageSelectionItem) oldItem).getLanguageID(), ((PDFLanguageSelectionItem) newItem).getLanguageID()) : false;
    }
}
