/*
 * Implements ScrollListBinding for a layout whose single mapped view, R.id.gridCardWithBorderRv,
 * is a RecyclerView at slot 1. The root ConstraintLayout at slot 0 is kept in this class's own
 * rootLayout field. The constructor hands slot 1 to the ScrollListBinding constructor, tags the
 * root and requests a first rebind. No variables or observable fields are bound, so mDirtyFlags
 * only records whether a rebind is pending.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_study_module.R;
import androidx.databinding.DataBindingComponent;

/**
 * Because it extends ScrollListBinding, an instance can be used wherever a ScrollListBinding is
 * expected.
 */
public class GridCardWithBorderBindingImpl extends ScrollListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridCardWithBorderRv, 1);
    }
    /**
     * Starts as -1, so every bit is set and hasPendingBindings() reports pending work before the first invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public GridCardWithBorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the root at slot 0 and the RecyclerView at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 must be a RecyclerView and slot 0 a ConstraintLayout, or the casts throw
     * ClassCastException.
     */
    public GridCardWithBorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag() records this binding on the root before
        // invalidateAll() sets the flags to 1.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Clears every flag under the same lock that hasPendingBindings() and invalidateAll() use.
        synchronized(this) {
                mDirtyFlags = 0;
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
            // Replaces any earlier flags with the single bit 1 before requestRebind() runs outside the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and value and stores nothing.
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
