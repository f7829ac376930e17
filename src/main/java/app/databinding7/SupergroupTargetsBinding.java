/*
 * Binds a layout with a ConstraintLayout root and one RecyclerView. The RecyclerView is found by
 * R.id.supergroup_targets_RV in slot 1 and stored by RecyclerBinding. The class keeps the root
 * from slot 0 itself. After construction, dirtyFlags is changed only by invalidateAll() and
 * executeBindings(), and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.ui.R;

public class SupergroupTargetsBinding extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Slot 1 plus the root in slot 0 means two slots.
        viewIds.put(R.id.supergroup_targets_RV, 1);
    }

    public long dirtyFlags;

    /**
     * The root view, whose binding tag is cleared in the constructor.
     */
    public final ConstraintLayout rootLayout;

    public SupergroupTargetsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public SupergroupTargetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count; no fields are observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // Every bit is set, so hasPendingBindings() reports pending until invalidateAll() resets the flags.
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root, then invalidateAll() sets the flags to 1 and schedules the
        // first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass clears the flags and touches no view.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set under the lock first, so the scheduled pass and hasPendingBindings()
        // agree that work is pending.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
