/*
 * Binds the seven-slot result layout with no variables. mapBindings fills slot 0 with the root
 * ConstraintLayout, kept as mboundView0, and slots 1 to 6 from the IDs below; the constructor
 * passes those six views to the superclass in its alphabetical order, not slot order. The dirty
 * flag is set by invalidateAll, cleared by executeBindings and tested by hasPendingBindings, each
 * under the instance lock.
 */
package testseries.databinding;

import androidx.databinding.DataBindingComponent;

public class ResultBinding extends ResultBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 is cast to LinearLayout and slot 2 to ImageView; every other ID slot here is cast
        // to TextView.
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.result_container, 1);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.result_image, 2);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.result_header_tv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.result_subheader_tv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.result_check, 5);
        sViewsWithIds.put(com.dornerio.tbapp.mivivo_module.R.id.result_show, 6);
    }

    public long mDirtyFlags = -1L;


    public ResultBinding(DataBindingComponent bindingComponent,
                        android.view.View root) {
        // 7 slots: the tagged root at index 0 plus six ID slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ResultBinding(DataBindingComponent bindingComponent, android.view.View root,
                         Object[] bindings) {
        // Traced mapping: the first argument, resultCheck, reads bindings[5], filled by
        // result_check; resultContainer reads bindings[1] from result_container. A slot renumbered
        // above needs its cast here changed too.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that placed the root in slot 0.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind, so it just clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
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
        // Accepts any variableId and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without local fields nothing is observed, so this returns false for every change.
        return false;
    }
}
