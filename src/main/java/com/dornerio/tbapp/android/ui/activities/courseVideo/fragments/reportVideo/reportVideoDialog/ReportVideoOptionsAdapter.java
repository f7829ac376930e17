/*
 * Shows report options in a RecyclerView. ListAdapter diffs each submitted list with
 * ReportOptionsDiffUtil, and each item is then handed to its holder's bind.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.reportVideo.reportVideoDialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.dornerio.tbapp.models.courseVideo.reportVideo.firebaseOptions.OptionsItem;

public final class ReportVideoOptionsAdapter extends ListAdapter<OptionsItem, ReportOptionViewHolder> {

    public ReportVideoOptionsAdapter() {
        super(new ReportOptionsDiffUtil());
    }

    @Override
    public ReportOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Holders are created through the holder's companion, using an inflater built from the
        // parent's context.
        return ReportOptionViewHolder.Companion.create(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ReportOptionViewHolder holder, int position) {
        // getItem reads from the list that was last submitted to this adapter.
        OptionsItem option = getItem(position);
        holder.bind(option);
    }
}
