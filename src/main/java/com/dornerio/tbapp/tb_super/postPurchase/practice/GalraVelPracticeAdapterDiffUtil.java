/*
 * DiffUtil callback for the practice screen's mixed list of headings, cards and no-data
 * placeholders. Contents are compared by one key per type (heading title, card id or placeholder
 * type), except LanneVexCard, which compares progress as well. Identity is plain equality, except
 * that any two LanneVexCard objects count as the same item. DiffUtil therefore pairs them and
 * leaves the rebind decision to the content check.
 */
package com.dornerio.tbapp.tb_super.postPurchase.practice;

import composeui.LayoutValues;
import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.galveVan.NoDataComponent;
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard;
import com.dornerio.tbapp.models.galveVan.components.SimpleCard;
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithProgress;
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading;

import kotlin.jvm.internal.Intrinsics;

public final class GalraVelPracticeAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {
    @Override
    @SuppressLint({ "DiffUtilEquals" })
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if ((oldItem instanceof SyriLinScreenHeading) && (newItem instanceof SyriLinScreenHeading)) {
            return Intrinsics.areEqual(((SyriLinScreenHeading) oldItem).getTitle(), ((SyriLinScreenHeading) newItem).getTitle());
        } else if ((oldItem instanceof SimpleCard) && (newItem instanceof SimpleCard)) {
            return Intrinsics.areEqual(((SimpleCard) oldItem).getId(), ((SimpleCard) newItem).getId());
        } else if ((oldItem instanceof LanneVexCard) && (newItem instanceof LanneVexCard)) {
            // Both id and progress must match. For example, the same id with progress 40 and then
            // 60 returns false, and the card is rebound with the new progress.
            if (Intrinsics.areEqual(((LanneVexCard) oldItem).getId(), ((LanneVexCard) newItem).getId())) {
                if (((LanneVexCard) oldItem).getProgress() == ((LanneVexCard) newItem).getProgress()) {
                    return true;
                }
            }
            return false;
        } else if ((oldItem instanceof SimpleCardWithProgress) && (newItem instanceof SimpleCardWithProgress)) {
            return Intrinsics.areEqual(((SimpleCardWithProgress) oldItem).getId(), ((SimpleCardWithProgress) newItem).getId());
        } else if ((oldItem instanceof NoDataComponent) && (newItem instanceof NoDataComponent)) {
            return Intrinsics.areEqual(((NoDataComponent) oldItem).getType(), ((NoDataComponent) newItem).getType());
        }
        // A mixed pair or an unlisted type reports equal contents.
        return true;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Treating any two LanneVexCard objects as one item makes a changed card update in place
        // rather than be removed and inserted.
        if (oldItem instanceof LanneVexCard && newItem instanceof LanneVexCard) {
            return true;
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
