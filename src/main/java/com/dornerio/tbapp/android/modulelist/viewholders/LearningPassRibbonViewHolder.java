/*
 * Row holder for the learning pass ribbon. It keeps the generated binding and the listener passed
 * in at construction, and bind() hands that listener to the binding so the layout's handlers can
 * reach it.
 */
package com.dornerio.tbapp.android.modulelist.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.LearningPassBinding;

import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardLearningPassListener;

public final class LearningPassRibbonViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private final LearningPassBinding binding;
    private final SelvoLiaDashboardLearningPassListener clickListener;

    public LearningPassRibbonViewHolder(LearningPassBinding binding,
                                        SelvoLiaDashboardLearningPassListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    /**
     * Has to be called after construction, because the constructor only stores the listener.
     * Calling it again just sets the same listener.
     */
    public final void bind() {
        this.binding.setListener(this.clickListener);
    }

    public final LearningPassBinding getBinding() {
        return binding;
    }

    public final SelvoLiaDashboardLearningPassListener getClickListener() {
        return clickListener;
    }
}
