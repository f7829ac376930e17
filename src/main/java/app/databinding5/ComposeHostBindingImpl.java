/*
 * Binds a layout that consists only of a ComposeView at its root, with no ids, includes or
 * variables. The one-slot array from mapBindings supplies that view to the superclass.
 * Construction ends by marking the binding dirty, and executeBindings simply resets the flag
 * because nothing is bound to the view.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ComposeHostBindingImpl extends ComposeHostBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;

    public ComposeHostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // sIncludes and sViewsWithIds are both null, so only the root is mapped into the single
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ComposeHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // Reads the flag under the same lock that executeBindings and invalidateAll use when
            // they write it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
