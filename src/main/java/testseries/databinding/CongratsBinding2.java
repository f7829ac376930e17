/*
 * Binds a layout of three TextViews under a ConstraintLayout root, with no variables or observed
 * fields. The two-argument constructor maps the tree into a four-slot array; the array constructor
 * passes slots 1 to 3 to CongratsBaseBinding2, keeps slot 0 as rootLayout and calls invalidateAll,
 * which leaves a rebind pending until executeBindings clears mDirtyFlags.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

public class CongratsBinding2 extends CongratsBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.congrats_title_tv, 1);
        sViewsWithIds.put(R.id.congrats_subtitle_tv, 2);
        sViewsWithIds.put(R.id.continue_tv, 3);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public CongratsBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 is slot 0 for the root plus the three entries of sViewsWithIds; another mapped id
        // in the layout needs both a map entry and a larger size.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CongratsBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 1 (congrats_title_tv) is passed as the base titleView and slot 2
        // (congrats_subtitle_tv) as subtitleView.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Last step, so the rebind it requests sees every field already assigned.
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
        // Any variable id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
