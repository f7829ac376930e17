/*
 * Binds a two-slot layout with no variables. mapBindings places the root ConstraintLayout in slot
 * 0, kept as mboundView0, and the TextView with ID customTagsTv in slot 1, which is passed to the
 * superclass. mDirtyFlags starts at -1, is set to 1 by invalidateAll and is zeroed by
 * executeBindings, which changes no view.
 */
package testseries.databinding;

import androidx.databinding.DataBindingComponent;

public class CustomTagsBinding extends CustomTagsBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 here is the bindings[1] the constructor casts to TextView, so the two must change
        // together.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.customTagsTv, 1);
    }

    public long mDirtyFlags = -1L;


    public CustomTagsBinding(DataBindingComponent bindingComponent,
                        android.view.View root) {
        // Slot count 2 covers index 0 for the tagged root and index 1 for the ID above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CustomTagsBinding(DataBindingComponent bindingComponent, android.view.View root,
                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Leaves the flag at 1 and asks for a rebind, so one pass follows construction.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all this pass does; no view is updated.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means a pass is pending.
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
        // Returns true for every variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
