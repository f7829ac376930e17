package com.dornerio.tbapp.onboarding.versionC;

import androidx.recyclerview.widget.DiffUtil;

// Items are never treated as the same, so every update rebinds.
public final class OnboardingDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Returning false means DiffUtil never matches an old item to a new one, so every list
        // update removes and re-inserts all rows.
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return false;
    }
}
