/*
 * Shows a schedule post note in a text view, parsing it as HTML so that its links can be tapped.
 */
package com.dornerio.tbapp.android.selvoLia.schedule.viewholders;

import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TextBinding2;

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaSchedulePostNoteItem;

import kotlin.jvm.internal.Intrinsics;

public final class SelvoLiaSchedulePostNoteViewHolder extends RecyclerView.ViewHolder {
    private final TextBinding2 binding;
    public static final int $stable = 8;

    public SelvoLiaSchedulePostNoteViewHolder(TextBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final TextBinding2 getBinding() {
        return this.binding;
    }

    public final void bind(SelvoLiaSchedulePostNoteItem selvoLiaSchedulePostNoteItem) {
        Intrinsics.checkNotNullParameter(selvoLiaSchedulePostNoteItem, "selvoLiaSchedulePostNoteItem");
        // From API 24 the flags overload of fromHtml is used; older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.binding.textView.setText(Html.fromHtml(selvoLiaSchedulePostNoteItem.getPostNote(), 63));
        } else {
            this.binding.textView.setText(Html.fromHtml(selvoLiaSchedulePostNoteItem.getPostNote()));
        }
        // Without LinkMovementMethod, link spans from the parsed HTML would display but not
        // respond to taps.
        this.binding.textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
