/*
 * Holds final references to a home content layout: a constraint root, an apply button, a
 * RecyclerView and four nested bindings for included layouts. The constructor sets each field once
 * after the superclass call, and the nested bindings expose their own views to callers.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.DialogBinding;
import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;
import com.google.android.material.button.MaterialButton;

public abstract class HomeContentBinding extends ViewDataBinding {
    /**
     * root names the constraint layout argument, separate from the view handed to the superclass
     * as the binding's root.
     */
    public final ConstraintLayout root;
    public final EmptyStateBaseBinding headerView;
    public final DialogBinding filterView;
    public final MaterialButton applyButton;
    public final LinearButtonBinding footerView;
    public final ProgressBarBinding sortView;
    public final RecyclerView recyclerView;
    public HomeContentBinding(Object dataBindingComponent, View view, int localFieldCount,
            ConstraintLayout root, EmptyStateBaseBinding headerView, DialogBinding filterView,
            MaterialButton applyButton, LinearButtonBinding footerView, ProgressBarBinding sortView,
            RecyclerView recyclerView) {
        super(dataBindingComponent, view, localFieldCount);
        this.root = root;
        this.headerView = headerView;
        this.filterView = filterView;
        this.applyButton = applyButton;
        this.footerView = footerView;
        this.sortView = sortView;
        this.recyclerView = recyclerView;
    }
}
