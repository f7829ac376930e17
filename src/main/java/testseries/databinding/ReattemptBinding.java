/*
 * Binds a three-slot layout with no variables. mapBindings places the root ConstraintLayout in
 * slot 0, kept as mboundView0, the reattempt text view in slot 1 and the reattempt image view in
 * slot 2. The superclass takes the image view first, so the constructor passes bindings[2] before
 * bindings[1]; mDirtyFlags is set by invalidateAll and cleared by executeBindings without any view
 * change.
 */
package testseries.databinding;

import androidx.databinding.DataBindingComponent;

public class ReattemptBinding extends ReattemptBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.reattempt_tv, 1);
        // Slot 2 is cast to ImageView and slot 1 to TextView in the constructor, so these IDs must
        // name views of those types.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.reattempt_iv, 2);
    }

    public long mDirtyFlags = -1L;


    public ReattemptBinding(DataBindingComponent bindingComponent,
                        android.view.View root) {
        // 3 slots: index 0 for the tagged root plus indexes 1 and 2 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ReattemptBinding(DataBindingComponent bindingComponent, android.view.View root,
                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used for slot 0.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so one pass runs after construction.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the entire pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any nonzero flag, such as -1 before invalidateAll or 1 after it.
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
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change leads to a rebind.
        return false;
    }
}
