package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.select.adapter;

import androidx.recyclerview.widget.DiffUtil;

// Items are never reported as the same, so every update rebinds them.
public final class VideoSelectDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object old, Object n) {
        // Because false is returned here, DiffUtil treats each entry as removed and reinserted.
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object old, Object n) {
        return false;
    }
}
