/*
 * Renders one announcement row in a list. The constructor takes an inflated binding and attaches
 * its root to the holder. Each bind call first sets the announcement title as plain text. It then
 * passes the same title through RichTextUtils, which formats it into the same text view. Finally
 * it fills the date view. Nothing is cached between binds, so a recycled holder shows only the
 * newest item.
 */
package com.dornerio.tbapp.android.selvoLia.announcement.viewholders;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.RichTextUtils;

import databinding.PurchasedCourseAnnouncementItemBinding;

import com.dornerio.tbapp.models.selvoLia.announcement.SelvoLiaAnnouncementItem;

import kotlin.jvm.internal.Intrinsics;

public final class SelvoLiaAnnouncementViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private final PurchasedCourseAnnouncementItemBinding binding;

    public SelvoLiaAnnouncementViewHolder(PurchasedCourseAnnouncementItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(SelvoLiaAnnouncementItem selvoLiaAnnouncementItem) {
        Intrinsics.checkNotNullParameter(selvoLiaAnnouncementItem, "selvoLiaAnnouncementItem");
        // This plain set is followed at once by the rich-text call on the same view, so the
        // formatted text is what stays on screen.
        getBinding().announcementTv.setText(selvoLiaAnnouncementItem.getAnnouncementTitle());
        TextView textView = getBinding().announcementTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.announcementTv");
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The formatting helper needs the row's own context, taken from itemView rather than
        // stored, so it always matches the view being bound.
        RichTextUtils.setRichTextDefault(textView, context, selvoLiaAnnouncementItem.getAnnouncementTitle(), null, 4, null);
        getBinding().dateTv.setText(selvoLiaAnnouncementItem.getAnnouncementDate());
    }

    public final PurchasedCourseAnnouncementItemBinding getBinding() {
        return this.binding;
    }
}
