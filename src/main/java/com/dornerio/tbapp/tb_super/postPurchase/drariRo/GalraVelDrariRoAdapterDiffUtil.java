/*
 * DiffUtil callback for a mixed list of headings, simple cards, study-note cards, progress cards
 * and no-data placeholders. Items count as the same only when equal. Their contents are then
 * compared by one key per type: the heading title, the card id or the placeholder type.
 */
package com.dornerio.tbapp.tb_super.postPurchase.drariRo;

import composeui.LayoutValues;
import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.galveVan.NoDataComponent;
import com.dornerio.tbapp.models.galveVan.components.SimpleCard;
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithProgress;
import com.dornerio.tbapp.models.galveVan.components.StudyNoteCard;
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading;

import kotlin.jvm.internal.Intrinsics;

public final class GalraVelDrariRoAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {
    @Override
    @SuppressLint({ "DiffUtilEquals" })
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Each type check needs both items to be that type. A mixed pair or an unlisted type falls
        // through to true and never reports a content change. Card fields other than the id, such
        // as progress, are not compared, so a card with an unchanged id is not rebound.
        return ((oldItem instanceof SyriLinScreenHeading) && (newItem instanceof SyriLinScreenHeading)) ? Intrinsics.areEqual(((SyriLinScreenHeading) oldItem).getTitle(), ((SyriLinScreenHeading) newItem).getTitle()) : ((oldItem instanceof SimpleCard) && (newItem instanceof SimpleCard)) ? Intrinsics.areEqual(((SimpleCard) oldItem).getId(), ((SimpleCard) newItem).getId()) : ((oldItem instanceof StudyNoteCard) && (newItem instanceof StudyNoteCard)) ? Intrinsics.areEqual(((StudyNoteCard) oldItem).getId(), ((StudyNoteCard) newItem).getId()) : ((oldItem instanceof SimpleCardWithProgress) && (newItem instanceof SimpleCardWithProgress)) ? Intrinsics.areEqual(((SimpleCardWithProgress) oldItem).getId(), ((SimpleCardWithProgress) newItem).getId()) : ((oldItem instanceof NoDataComponent) && (newItem instanceof NoDataComponent)) ? Intrinsics.areEqual(((NoDataComponent) oldItem).getType(), ((NoDataComponent) newItem).getType()) : true;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
