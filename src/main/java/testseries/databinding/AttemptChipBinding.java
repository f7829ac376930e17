/*
 * Binds a two-slot layout that has no variables. The constructor has mapBindings put the card view
 * in slot 0 and the view with ID attempt_chip_tv in slot 1, then marks the binding dirty. The only
 * state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock, and no view text or property is changed when bindings
 * run.
 */
package testseries.databinding;

import androidx.databinding.DataBindingComponent;

public class AttemptChipBinding extends AttemptChipBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the array mapBindings fills; slot 0 is not listed, so that
     * slot is filled from the view's binding tag instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.attempt_chip_tv, 1);
    }

    /**
     * All bits set, so the binding reports pending work even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;


    public AttemptChipBinding(DataBindingComponent bindingComponent,
                        android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AttemptChipBinding(DataBindingComponent bindingComponent, android.view.View root,
                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                );
        // initialize components
        this.attemptChipCard.setTag(null);

        // Stores this binding on the root view so it can be retrieved from that view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
        // Stores nothing and returns true for every variableId, since this class has no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is nothing observed and every change
        // is reported as ignored.
        return false;
    }
}
