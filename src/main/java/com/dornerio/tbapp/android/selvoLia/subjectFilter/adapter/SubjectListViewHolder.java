/*
 * Binds one subject filter row. bind styles the filter text view by selection state and shows the
 * subject name. It then passes the course id, the subject id and the shared click listener into
 * the data binding.
 */
package com.dornerio.tbapp.android.selvoLia.subjectFilter.adapter;

import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType;
import com.dornerio.tbapp.resource_module.R;

import app.doubt.databinding.FilterBindingBase;

import filters.FilterListener;

public final class SubjectListViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private final FilterBindingBase binding;
    private final FilterListener clickListener;

    /**
     * Keeps the binding and listener for the holder's whole life; the binding's root view becomes
     * itemView.
     */
    public SubjectListViewHolder(FilterBindingBase binding, FilterListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    public final void bind(SubjectFilterItemViewType subjectFilter) {
        FilterBindingBase filterBindingBase = this.binding;
        // Both branches set the background and the text style, so a reused view never keeps the
        // look of the row it showed before.
        if (subjectFilter.isSelected()) {
            filterBindingBase.filterTv.setBackgroundResource(R.drawable.bg_grey_round_12);
            // setTextAppearance(int) exists from API 23 (M); older devices use the deprecated
            // overload that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                filterBindingBase.filterTv.setTextAppearance(R.style.Style28B_NoColorChange);
            } else {
                filterBindingBase.filterTv.setTextAppearance(this.itemView.getContext(), R.style.Style28B_NoColorChange);
            }
        } else {
            filterBindingBase.filterTv.setBackgroundResource(R.drawable.bg_white_round_12);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                filterBindingBase.filterTv.setTextAppearance(R.style.Style28C);
            } else {
                filterBindingBase.filterTv.setTextAppearance(this.itemView.getContext(), R.style.Style28C);
            }
        }
        filterBindingBase.filterTv.setText(subjectFilter.getSubjectName());
        // The course id goes into the binding's search query variable and the subject id into its
        // filter key. These values and the listener are set on every bind, so a reused view does
        // not carry the previous row's values.
        filterBindingBase.setSearchQuery(subjectFilter.getCourseId());
        filterBindingBase.setFilterKey(subjectFilter.getSubjectId());
        filterBindingBase.setFilterListener(getClickListener());
    }

    public final FilterBindingBase getBinding() {
        return this.binding;
    }

    public final FilterListener getClickListener() {
        return this.clickListener;
    }
}
