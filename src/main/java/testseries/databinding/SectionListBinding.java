/*
 * Binds a layout with a ConstraintLayout root, one View and one RecyclerView, and no variables or
 * observed fields. The two-argument constructor maps the tree into a three-slot array, passes
 * slots 1 and 2 to SectionListBaseBinding, keeps slot 0 as rootLayout and calls invalidateAll;
 * executeBindings only resets mDirtyFlags.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;

public class SectionListBinding extends SectionListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // include takes slot 1 and is cast to a plain View; test_series_section_rv takes slot 2 as
        // a RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.test_series_section_rv, 2);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public SectionListBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3 is the root in slot 0 plus the two mapped ids.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SectionListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (View) bindings[1],
                (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag attaches this binding
        // to root.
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

    /**
     * Accepts any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
