/*
 * Binds three TextViews under a ConstraintLayout root onto TripleTextBaseBinding, with no
 * variables or observed fields. The two-argument constructor has mapBindings fill a four-slot
 * array; the array constructor passes slots 3, 2 and 1 to the base in that order, keeps slot 0 as
 * rootLayout and calls invalidateAll, leaving a rebind pending until executeBindings resets
 * mDirtyFlags.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

public class ThanksSheetBinding extends TripleTextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // thanks_title_tv, thanks_subtitle_tv and continue_tv take slots 1 to 3; the array
        // constructor indexes by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thanks_title_tv, 1);
        sViewsWithIds.put(R.id.thanks_subtitle_tv, 2);
        sViewsWithIds.put(R.id.continue_tv, 3);
    }

    /**
     * Starts at -1L with every bit set; invalidateAll in the constructor replaces it with 1L.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ThanksSheetBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ThanksSheetBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field change, since localFieldCount is 0 and nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
