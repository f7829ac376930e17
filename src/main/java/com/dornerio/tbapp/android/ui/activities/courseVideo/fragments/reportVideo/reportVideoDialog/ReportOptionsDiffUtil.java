/*
 * Tells a list diff whether two report options match. Items count as the same when Objects.equals
 * holds, which is also true for two nulls. Contents count as unchanged only when both the old and
 * the new item are checked.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.reportVideo.reportVideoDialog;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.courseVideo.reportVideo.firebaseOptions.OptionsItem;

import java.util.Objects;

public final class ReportOptionsDiffUtil extends DiffUtil.ItemCallback<OptionsItem> {

    @Override
    public boolean areItemsTheSame(OptionsItem oldItem, OptionsItem newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(OptionsItem oldItem, OptionsItem newItem) {
        // An unchecked item on either side makes the pair count as changed, so that row is
        // rebound.
        return oldItem.getChecked() && newItem.getChecked();
    }
}
