/*
 * Abstract holder for a list panel with two divider views, an included ProgressBarBinding and a
 * RecyclerView, all stored as final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.ProgressBarBinding;

public abstract class ListPanelBinding extends ViewDataBinding {
    public final View topDivider;
    public final View bottomDivider;
    /**
     * Included layout kept as a binding object, so its own views stay reachable through it.
     */
    public final ProgressBarBinding header;
    public final RecyclerView itemsList;

    /**
     * topDivider and bottomDivider are both plain Views, so their order in the subclass call
     * decides which is which.
     */
    public ListPanelBinding(final Object dataBindingComponent, final View root, final int n, final View topDivider, final View bottomDivider, final ProgressBarBinding header, final RecyclerView itemsList) {
        super(dataBindingComponent, root, n);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.header = header;
        this.itemsList = itemsList;
    }
}
