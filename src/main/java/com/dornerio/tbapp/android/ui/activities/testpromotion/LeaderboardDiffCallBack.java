/*
 * Treats no two list entries as the same item, so a list differ using this callback removes every
 * old entry and inserts every new one on each update.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class LeaderboardDiffCallBack extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // With false here, DiffUtil never calls areContentsTheSame for this callback.
        return false;
    }
    
    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return false;
    }
}
