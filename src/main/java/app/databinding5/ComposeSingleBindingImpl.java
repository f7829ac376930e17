/*
 * Wraps a layout whose root is a ComposeView and which holds no variables or observable fields.
 * mapBindings returns a single slot, and that view is passed to the superclass. The view's tag is
 * then cleared and the root tag set, after which invalidateAll marks a rebind as pending.
 * executeBindings later clears the flag without touching the view.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ComposeSingleBindingImpl extends ComposeHostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Holds -1 only until the constructor's invalidateAll sets 0x1; executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags = -1;

    public ComposeSingleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ComposeSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                             , (androidx.compose.ui.platform.ComposeView) bindings[0]
                );

        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id, stores nothing, and reports the id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
