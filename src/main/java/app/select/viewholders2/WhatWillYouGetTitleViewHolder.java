/*
 * Shows one title row. bind copies WhatWillYouGetTitleItem.getTitle into a TextView, and the
 * Companion inflates LAYOUT_ID through data binding with attachToRoot false, so the RecyclerView
 * can attach the row itself.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.velviRa.WhatWillYouGetTitleItem;
import com.dornerio.tbapp.select.R;

import app.databinding6.TextBinding;

public final class WhatWillYouGetTitleViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public static final int LAYOUT_ID;
    final public TextBinding binding;

    public WhatWillYouGetTitleViewHolder(TextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(WhatWillYouGetTitleItem data) {
        // Overwrites the text on every bind, so a recycled holder shows only the current title.
        this.binding.textTv.setText(data.getTitle());
    }

    public final static class Companion {
        public final WhatWillYouGetTitleViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            TextBinding binding = (TextBinding) androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            return new WhatWillYouGetTitleViewHolder(binding);
        }

        public final int getLayoutId() {
            return LAYOUT_ID;
        }
    }

    static {
        LAYOUT_ID = R.layout.what_will_you_get_title_item;
    }

}
