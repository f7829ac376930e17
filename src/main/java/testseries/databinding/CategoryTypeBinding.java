/*
 * Binds a five-slot layout with no variables. mapBindings fills slot 0 from the root's binding tag
 * and slots 1 to 4 from the view IDs below, and the constructor hands all five views to the
 * superclass in the order it expects rather than slot order: slot 1, then slot 0, then slots 2, 3
 * and 4. The only state is mDirtyFlags, set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings.
 */
package testseries.databinding;

import androidx.databinding.DataBindingComponent;

public class CategoryTypeBinding extends CategoryTypeBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each number here is the index the constructor casts from; for example
        // category_type_name_tv lands in bindings[2] and is cast to TextView.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.category_type_cl, 1);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.category_type_name_tv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.test_info_tv, 3);
        // Slot 4 is cast only to View, so any view type with this ID fits.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.triangle_iv, 4);
    }

    public long mDirtyFlags = -1L;


    public CategoryTypeBinding(DataBindingComponent bindingComponent,
                        android.view.View root) {
        // 5 slots: index 0 for the tagged root plus the four IDs numbered 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CategoryTypeBinding(DataBindingComponent bindingComponent, android.view.View root,
                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                );
        // initialize components
        this.getRoot().setTag(null);

        // Stores this binding on the root so it can be fetched from that view later.
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, which then sets it back to 0.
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
            // Any set bit counts as pending; for example the initial -1 and the 1 from
            // invalidateAll both return true.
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
        // Returns true for every variableId without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables, so this always declines a rebind.
        return false;
    }
}
