/*
 * Binds an eleven-slot layout through its superclass. mapBindings fills slot 0 with the root
 * ConstraintLayout, kept as mboundView0, and slots 1 to 10 from the IDs below; the constructor
 * passes those ten views to the superclass in the order 9, 10, 1, 2, 8, 7, 6, 5, 4, 3. Slots 1 and
 * 2 are cast to plain View, slots 3 and 6 to ImageView and the other six to TextView. mDirtyFlags
 * is the only state, set by invalidateAll and cleared by executeBindings.
 */
package testseries.databinding;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the share result layout through AttemptedRenroVelTestLayoutBinding. No variables are
 * bound.
 */
public class ShareResultBinding extends AttemptedRenroVelTestLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here must match the index its view is cast from in the constructor; for
        // example divider_first fills bindings[1], which is passed as the third argument.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.divider_first, 1);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.divider_second, 2);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.testbook_logo, 3);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.test_name_share_tv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.test_details_tv, 5);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.new_trophy_iv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.my_marks_tv, 7);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.marks_tv, 8);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.can_you_beat_tv, 9);
        // click_on_tv in slot 10 is the second view passed to the superclass, right after
        // can_you_beat_tv from slot 9.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.click_on_tv, 10);
    }

    public long mDirtyFlags = -1L;


    public ShareResultBinding(DataBindingComponent bindingComponent,
                        android.view.View root) {
        // 11 slots: index 0 for the tagged root plus ten ID slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ShareResultBinding(DataBindingComponent bindingComponent, android.view.View root,
                         Object[] bindings) {
        // The argument order is fixed by the superclass constructor; slots 3 and 6 must hold
        // ImageViews and slots 1 and 2 accept any View, so an ID above pointing at another type
        // makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to put the root in slot 0.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag; nothing is written to any view.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the writers use, so a concurrent invalidateAll is seen.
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
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no field change is acted on.
        return false;
    }
}
