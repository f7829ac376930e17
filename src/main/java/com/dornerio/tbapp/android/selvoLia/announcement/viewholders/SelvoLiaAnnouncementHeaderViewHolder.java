/*
 * Shows a section title above a list of announcements. The holder keeps the inflated single-text
 * binding, and each bind call writes the item's section title into its only text view.
 */
package com.dornerio.tbapp.android.selvoLia.announcement.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SingleTextBaseBinding;

import com.dornerio.tbapp.models.selvoLia.announcement.SelvoLiaAnnouncementTitleItem;

import kotlin.jvm.internal.Intrinsics;

public final class SelvoLiaAnnouncementHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private final SingleTextBaseBinding binding;

    public SelvoLiaAnnouncementHeaderViewHolder(SingleTextBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Sets only the text, so a recycled holder keeps no other state from its previous item.
     */
    public final void bind(SelvoLiaAnnouncementTitleItem selvoLiaAnnouncementTitleItem) {
        Intrinsics.checkNotNullParameter(selvoLiaAnnouncementTitleItem, "selvoLiaAnnouncementTitleItem");
        getBinding().textView.setText(selvoLiaAnnouncementTitleItem.getSectionTitle());
    }

    public final SingleTextBaseBinding getBinding() {
        return this.binding;
    }
}
