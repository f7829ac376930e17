/*
 * Tells DiffUtil how to compare today's live-class entries in a list typed as Object.
 * areItemsTheSame relies on full equality of the two entries. areContentsTheSame compares only
 * identifiers, and the one chosen depends on the kind of entry. For non-Select entries it compares
 * module ids. For Select entries it compares live-lesson ids or live-class ids. Entries of a
 * different type, or a lesson paired with a class, are never equal in content.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.selvoLia.TodayRenleRel;

import kotlin.jvm.internal.Intrinsics;

public final class LiveClassDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final int $stable = 0;

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof TodayRenleRel) || !(newItem instanceof TodayRenleRel)) {
            return false;
        }
        // Only the old item's flag is checked. A new item from another source is still compared by
        // module id.
        if (!((TodayRenleRel) oldItem).isFromSelect()) {
            return Intrinsics.areEqual(((TodayRenleRel) oldItem).getModuleId(), ((TodayRenleRel) newItem).getModuleId());
        }
        // For both lessons, the lesson ids are compared.
        if (((TodayRenleRel) oldItem).isLiveLesson() && ((TodayRenleRel) newItem).isLiveLesson()) {
            return Intrinsics.areEqual(((TodayRenleRel) oldItem).getLiveLessonItem().getId(), ((TodayRenleRel) newItem).getLiveLessonItem().getId());
        }
        // For both classes, the class ids are compared. A lesson paired with a class reaches the
        // final false.
        if (!((TodayRenleRel) oldItem).isLiveLesson() && !((TodayRenleRel) newItem).isLiveLesson()) {
            return Intrinsics.areEqual(((TodayRenleRel) oldItem).getLiveClassItem().getId(), ((TodayRenleRel) newItem).getLiveClassItem().getId());
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Both items are cast to TodayRenleRel, so this list is expected to hold only that type.
        // Identity is full equality, so a changed field produces a remove and insert rather than a
        // content change.
        return Intrinsics.areEqual((TodayRenleRel) oldItem, (TodayRenleRel) newItem);
    }
}
