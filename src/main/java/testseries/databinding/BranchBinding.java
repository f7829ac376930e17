/*
 * Binds a layout with a ConstraintLayout root and three id-mapped views, with no binding variables
 * or observed fields. The two-argument constructor collects the views with mapBindings and passes
 * the array on; the array constructor hands the slots to BranchBaseBinding and then calls
 * invalidateAll. After that mDirtyFlags drives the rebind cycle: invalidateAll sets it nonzero,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

public class BranchBinding extends BranchBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are array slots: branch_cv lands in slot 2 and is cast to
        // CardView below. Slot 0 has no entry; the root is located by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outline_border_fl, 1);
        sViewsWithIds.put(R.id.branch_cv, 2);
        sViewsWithIds.put(R.id.branch_name_tv, 3);
    }

    /**
     * Starts at -1L and is overwritten by invalidateAll in the constructor; only zero versus
     * nonzero is ever tested.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public BranchBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BranchBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (CardView) bindings[2],
                (TextView) bindings[3],
                (FrameLayout) bindings[1]);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
