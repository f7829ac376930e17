/*
 * DiffUtil item callback that returns false for both checks, so any two items compare as different
 * items with different contents.
 */
package com.dornerio.tbapp.onboarding.versionC.globalsearch;

import androidx.recyclerview.widget.DiffUtil;

public final class RenbeRenDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return false;
    }

}
