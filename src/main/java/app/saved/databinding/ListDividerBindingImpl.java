/*
 * Maps the divider layout into one slot, passes the root to the base as divider and keeps only a
 * dirty flag, since nothing in the layout is bound. FilterBinding contains this binding and
 * forwards invalidation, pending checks and rebinds to it.
 */
package app.saved.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of list_divider, which fragment_saved_items_filter includes as its bottom divider: the
 * layout is the one divider view, so the root at slot 0 is the divider.
 */
public class ListDividerBindingImpl extends ListDividerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ListDividerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With a count of 1 the array holds only the root, which is the divider view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[0]);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        // There is nothing to set. Clearing the flag is what lets FilterBinding's
        // hasPendingBindings turn false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
