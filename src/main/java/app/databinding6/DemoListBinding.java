/*
 * Binds a row whose root holds one RecyclerView. The static id table sends that view to slot 1 of
 * the mapped array, and the constructor hands it to RecyclerContainerBinding. The row has no
 * variables, so invalidation and rebinding only move the dirty flag between 1 and 0.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;

/**
 * Binding of layout/course_selling_demo_items: the container row of the course page's demo modules (its recycler_view).
 */
public class DemoListBinding extends RecyclerContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.recycler_view to slot 1. mapBindings stores the view with that id at bindings[1],
     * and slot 0 stays the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long dirtyFlags = -1;

    public DemoListBinding(DataBindingComponent bindingComponent, View root) {
        // The count is 2 so the array has room for both the root at index 0 and the recycler view
        // at index 1; a count of 1 would leave no slot for the id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DemoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast expects the view with that id to be a RecyclerView; any other type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
