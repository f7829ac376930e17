/*
 * Binds a layout whose root view is itself a ComposeView, with no variables, no included layouts
 * and no extra ids to look up. The constructor maps one slot, passes slot 0 to the superclass and
 * then marks everything dirty. executeBindings only clears that flag, because no view takes bound
 * values.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ComposeFrameBindingImpl extends ComposeViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;

    public ComposeFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the root, at index 0, is the only view mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ComposeFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                             , (androidx.compose.ui.platform.ComposeView) bindings[0]
                );

        // Clears the tag used during mapping; the view is already held in its field.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
