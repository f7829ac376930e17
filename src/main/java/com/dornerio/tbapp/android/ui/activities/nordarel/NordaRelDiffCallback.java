/*
 * Supplies DiffUtil with item and content checks for a list mixing SuperGroup, TargetsData and
 * Data entries. Items match only when both are of the same one of these types: any two SuperGroups
 * match, while TargetsData and Data entries match on full equality or on equal target lists.
 * Contents are then judged by equals for SuperGroup and by target count alone for the other two,
 * and pairs of any other type compare as different.
 */
package com.dornerio.tbapp.android.ui.activities.nordarel;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.model.common.Target;
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered.SuperGroup;
import com.dornerio.tbapp.models.onboarding.Data;
import com.dornerio.tbapp.model.suggestedTargets.TargetsData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NordaRelDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        boolean sameItems = false;
        if(oldItem instanceof SuperGroup && newItem instanceof SuperGroup){
            sameItems = true;
        }
        if(oldItem instanceof TargetsData && newItem instanceof TargetsData){
            // Matching on equal target lists lets an entry whose other fields changed keep its
            // identity, so DiffUtil updates it in place rather than removing and inserting it.
            sameItems = Intrinsics.areEqual(((TargetsData) oldItem), ((TargetsData) newItem)) || Intrinsics.areEqual(((TargetsData) oldItem).getTargets(), ((TargetsData) newItem).getTargets()) ;
        }
        if(oldItem instanceof Data && newItem instanceof Data){
            sameItems = Intrinsics.areEqual(((Data) oldItem), ((Data) newItem)) || Intrinsics.areEqual(((Data) oldItem).getTargets(), ((Data) newItem).getTargets());
        }
        return sameItems;
    }

    @Override
    public boolean areContentsTheSame(Object old, Object aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");

        boolean sameContents = false;
        if(old instanceof SuperGroup && aNew instanceof SuperGroup){
            sameContents = Intrinsics.areEqual((SuperGroup) old, (SuperGroup) aNew);
        }
        if(old instanceof TargetsData && aNew instanceof TargetsData){
            // Compare target counts; a missing list counts as null
            List<Target> oldTargets = ((TargetsData) old).getTargets();
            Integer oldSize = oldTargets != null ? Integer.valueOf(oldTargets.size()) : null;
            List<Target> newTargets = ((TargetsData) aNew).getTargets();
            // This is a size-only check: old and new lists of 3 different targets compare equal,
            // so no rebind happens, while a null list against an empty one gives null versus 0 and
            // counts as changed.
            sameContents = Intrinsics.areEqual(oldSize, newTargets != null ? Integer.valueOf(newTargets.size()) : null);
        }
        if(old instanceof Data && aNew instanceof Data){
            // Same size rule as above, applied to the onboarding Target list that Data returns.
            List<com.dornerio.tbapp.models.onboarding.Target> oldTargets = ((Data) old).getTargets();
            Integer oldSize = oldTargets != null ? Integer.valueOf(oldTargets.size()) : null;
            List<com.dornerio.tbapp.models.onboarding.Target> newTargets = ((Data) aNew).getTargets();
            sameContents = Intrinsics.areEqual(oldSize, newTargets != null ? Integer.valueOf(newTargets.size()) : null);
        }
        return sameContents;
    }
}
