package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding holding a list and a divider view.
 */
public abstract class ListWithDividerBinding extends ViewDataBinding {

    // region views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final View dividerView;
    // endregion

    // region default constructor
    // call super class constructor with necessary args
    public ListWithDividerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, View dividerView) {
        // Both parameters are stored as passed, with no null check.
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
    }
    // endregion
}
