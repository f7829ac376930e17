/*
 * Diffs a list holding Option items among other objects. Only Option pairs are really compared;
 * any other pairing counts as the same, unchanged item.
 */
package com.jaltetia.liveclasspolling.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.liveClassPolling.Option;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleTypeQuestionsDIffUtil extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof Option) && (newItem instanceof Option)) {
            // Two Options match through their own equals, while an Option against a non-Option
            // falls through to the final true.
            return oldItem.equals(newItem);
        }
        return true;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof Option) && (newItem instanceof Option)) {
            // Only the checked and question-view flags decide whether an Option row redraws; its
            // other fields are ignored.
            return ((Option) oldItem).isChecked() == ((Option) newItem).isChecked() && ((Option) oldItem).isForQuestionView() == ((Option) newItem).isForQuestionView();
        }
        return true;
    }
}
