/*
 * Binds a subtitle row. The subtitle's title goes into the value text, and the link text is
 * written into the title text. The click listener is handed to the binding as its view model.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TextPairBinding;

import com.dornerio.tbapp.models.viewType.SubtitleItemViewType;

import ui.course.listener.CourseHomeListener;

public final class CourseSubtitleViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private final TextPairBinding binding;

    public CourseSubtitleViewHolder(TextPairBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(CourseHomeListener clickListener, SubtitleItemViewType subtitleItemViewType) {
        // Hidden on every bind, so the link text set two lines below never shows through this
        // method alone.
        this.binding.titleText.setVisibility(View.GONE);
        this.binding.valueText.setText(subtitleItemViewType.getTitle());
        this.binding.titleText.setText(subtitleItemViewType.getLinkText());
        this.binding.setViewModel(clickListener);
    }

    public final TextPairBinding getBinding() {
        return this.binding;
    }
}
