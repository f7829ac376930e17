/*
 * Supplies a RecyclerView row holder that inflates empty_item_layout and binds no data; the static
 * create method and the Companion instance build it the same way.
 */
package com.dornerio.tbapp.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyItemViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final EmptyItemViewHolder createViewHolder(ViewGroup parent) {
            // Inflating against parent without attaching lets the RecyclerView add the view
            // itself, with layout params resolved from parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_layout, parent, false);
            return new EmptyItemViewHolder(view);
        }
    }

    public static EmptyItemViewHolder create(ViewGroup parent) {
        return Companion.createViewHolder(parent);
    }

    public EmptyItemViewHolder(View view) {
        super(view);
    }

    public final void bind() {
    }
}
