/*
 * Pairs a RecyclerView with a plain View named emptyView, stored as final fields after the
 * constructor forwards the component, root and observable-field count to ViewDataBinding for a
 * subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEmptyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.view.View emptyView;

    public RecyclerEmptyBinding(Object bindingComponent, android.view.View root, int localFieldCount,
            RecyclerView recyclerView, android.view.View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
