/*
 * Binds a layout whose only view is an ExtendedFloatingActionButton at the root. With no includes
 * and no id map, mapBindings fills one slot, and slot 0 is that root button. The dirty-flag
 * methods only set, test and clear mDirtyFlags.
 */
package app.databinding7;

import android.view.View;

public class FabBinding extends app.databinding7.ExtendedFabBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only bound view is the root, which mapBindings puts in slot 0 without an id
     * entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public FabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, for the root button alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[0]
        );
        // Clears the root button's plain tag; setRootTag then stores this binding on it.
        this.extendedFab.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; nothing is written to the button.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
