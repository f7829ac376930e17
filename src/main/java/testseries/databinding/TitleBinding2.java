/*
 * Binds a three-slot title layout with no variables. mapBindings puts the root ConstraintLayout in
 * slot 0, which becomes the superclass container field, title_tv in slot 1 and sub_title_tv in
 * slot 2; since the superclass takes the subtitle first, the constructor passes bindings[2] before
 * bindings[1]. The only state is mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package testseries.databinding;

import androidx.databinding.DataBindingComponent;

public class TitleBinding2 extends TitleBaseBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.title_tv, 1);
        // Slot 2 is passed as subTitleTv and slot 1 as titleTv, so swapping these numbers swaps
        // the two fields.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.sub_title_tv, 2);
    }

    public long mDirtyFlags = -1L;


    public TitleBinding2(DataBindingComponent bindingComponent,
                        android.view.View root) {
        // 3 slots: the tagged root at index 0 plus the two ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleBinding2(DataBindingComponent bindingComponent, android.view.View root,
                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // initialize components
        this.container.setTag(null);

        // Stores this binding on the root, which is also the container field.
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the full pass; no view is updated.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that invalidateAll and executeBindings write under.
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
        // No local fields are observed, so no change triggers a rebind.
        return false;
    }
}
