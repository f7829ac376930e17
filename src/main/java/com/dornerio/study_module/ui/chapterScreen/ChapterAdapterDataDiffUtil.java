/*
 * Tells a list differ when chapter items match: LanneVexCard items compare by id and progress, and
 * any other items by hashCode.
 */
package com.dornerio.study_module.ui.chapterScreen;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.galveVan.components.LanneVexCard;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterAdapterDataDiffUtil extends DiffUtil.ItemCallback<Object> {

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {

        // A progress change on a card with the same id counts as changed content, so that row is
        // rebound.
        return (oldItem instanceof LanneVexCard
                && newItem instanceof LanneVexCard)
                ? (Intrinsics.areEqual(((LanneVexCard)oldItem).getId(), ((LanneVexCard)newItem).getId())
                    && ((LanneVexCard)oldItem).getProgress() == ((LanneVexCard)newItem).getProgress())
                : oldItem.hashCode() == newItem.hashCode();

    }

    /**
     * Any two LanneVexCard items count as the same item, leaving areContentsTheSame to decide by
     * id and progress; for other pairs, equal hash codes mean the same item.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem instanceof LanneVexCard
                && newItem instanceof LanneVexCard
                || oldItem.hashCode() == newItem.hashCode();
    }

}
