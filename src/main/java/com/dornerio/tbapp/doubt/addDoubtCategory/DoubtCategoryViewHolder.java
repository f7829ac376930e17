/*
 * Shows one doubt category in a RecyclerView row through CategoryItemBaseBinding. bind writes the
 * name, picks the active or inactive look from isActive, and sends row clicks to the adapter's
 * listener. The active look shows the tick, a blue rounded border and link-style text. The
 * inactive look hides the tick and uses a grey border and secondary text. Each state method sets
 * all three properties, so a recycled row never keeps the previous item's look.
 */
package com.dornerio.tbapp.doubt.addDoubtCategory;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.doubt.databinding.CategoryItemBaseBinding;

import com.dornerio.tbapp.doubt.addDoubtCategory.model.DoubtCategory;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtCategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBaseBinding binding;

    /**
     * Click target installed by bind. It reports the holder's adapter position at click time, not
     * at bind time, so rows that have moved still report where they are now. During a removal the
     * position can be RecyclerView.NO_POSITION (-1).
     */
    public static final void onItemClicked(DoubtCategoryAdapter.DoubtCategoryListener listener, DoubtCategoryViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        listener.onCategorySelected(this$0.getAdapterPosition());
    }

    public DoubtCategoryViewHolder(CategoryItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(DoubtCategory doubtCategory, DoubtCategoryAdapter.DoubtCategoryListener listener) {
        Intrinsics.checkNotNullParameter(doubtCategory, "doubtCategory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding.categoryName.setText(doubtCategory.getCategoryName());
        if (doubtCategory.isActive()) {
            showActiveState();
        } else {
            showInactiveState();
        }
        // Each bind replaces the previous click listener, so a recycled view only calls back with
        // the listener from its latest bind.
        this.binding.getRoot().setOnClickListener(view -> onItemClicked(listener, this, view));
    }

    public final void showActiveState() {
        this.binding.tickIcon.setVisibility(View.VISIBLE);
        this.binding.categoryRoot.setBackgroundResource(R.drawable.bg_rounded_border_blue);
        // TextView.setTextAppearance(int) exists only from API 23 (M), so older devices use the
        // overload that also takes a Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.binding.categoryName.setTextAppearance(this.binding.getRoot().getContext(), R.style.Body1DarkLinkCenter);
            return;
        }
        this.binding.categoryName.setTextAppearance(R.style.Body1DarkLinkCenter);
    }

    public final void showInactiveState() {
        this.binding.tickIcon.setVisibility(View.GONE);
        this.binding.categoryRoot.setBackgroundResource(R.drawable.bg_rounded_border_grey);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.binding.categoryName.setTextAppearance(this.binding.getRoot().getContext(), R.style.Body1SecondaryCenter);
        } else {
            this.binding.categoryName.setTextAppearance(R.style.Body1SecondaryCenter);
        }
    }
}
