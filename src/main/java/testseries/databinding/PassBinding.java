/*
 * Binds the ten-slot pass layout with no variables. mapBindings fills slot 0 with the root
 * ConstraintLayout, kept as mboundView0, and slots 1 to 9 from the IDs below; the constructor then
 * reorders those nine views to match the superclass parameter order. Dirty tracking is one long:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings zeroes it, and
 * hasPendingBindings tests it for nonzero.
 */
package testseries.databinding;

import androidx.databinding.DataBindingComponent;

public class PassBinding extends PassBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers here follow their own order, not the superclass parameter order; the
        // constructor's casts link the two.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.pass_cl, 1);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.pass_iv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.discount_tv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.pass_subtitle_tv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.know_more_tv, 5);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.expire_cl, 6);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.clock_iv, 7);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.expire_tv, 8);
        // Slot 9 is the first view the constructor passes up, as claimPassCl.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.claim_pass_cl, 9);
    }

    public long mDirtyFlags = -1L;


    public PassBinding(DataBindingComponent bindingComponent,
                        android.view.View root) {
        // 10 slots: the tagged root at index 0 plus nine ID slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PassBinding(DataBindingComponent bindingComponent, android.view.View root,
                         Object[] bindings) {
        // Traced mapping: the first superclass argument, claimPassCl, reads bindings[9], which
        // claim_pass_cl fills; passCl, the seventh, reads bindings[1] from pass_cl. Changing a
        // slot number above means changing the matching cast here, or a wrong view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to put the root in slot 0.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag; there are no expressions to apply.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock invalidateAll and executeBindings write under.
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
        // Returns true for every variableId without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so every change is declined.
        return false;
    }
}
