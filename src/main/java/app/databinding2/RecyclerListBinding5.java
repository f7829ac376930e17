/*
 * Abstract binding base holding a RecyclerView, a divider View and a nested EmptyStateBinding3,
 * all supplied by a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final EmptyStateBinding3 emptyState;
    public final View divider;

    /**
     * The nested EmptyStateBinding3 is stored like any view argument; this constructor does not
     * attach it as a child binding.
     */
    public RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, EmptyStateBinding3 emptyState, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.divider = divider;
    }
}
