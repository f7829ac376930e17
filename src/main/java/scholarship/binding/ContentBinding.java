/*
 * A data-binding class for this layout that exposes its single RecyclerView as a field set once in
 * the constructor.
 */
package scholarship.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/tb_select_scholarship_test_parent: the row of other scholarship tests.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ContentBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The base class takes the binding component, the root view and the count of observed
        // local fields.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
