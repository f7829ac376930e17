/*
 * Holds a RecyclerView and a divider View as final fields set by the constructor; divider is a
 * plain View, so any view subclass fits it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDividerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final View divider;
    public RecyclerDividerBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        RecyclerView recyclerView,
        View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = divider;
    }
}
