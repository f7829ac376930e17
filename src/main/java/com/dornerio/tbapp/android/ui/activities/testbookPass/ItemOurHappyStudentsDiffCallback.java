/*
 * Treats every pair of list entries as the same item with unchanged contents, so a list differ
 * using this callback reports no inserts, removes, moves or content updates between any two lists.
 */
package com.dornerio.tbapp.android.ui.activities.testbookPass;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemOurHappyStudentsDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        
        // Returning true for any pair means each old position is matched to a new one, whatever
        // the objects are.
        return true;
    }
    
    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return true;
    }
}
