/*
 * Binds a layout with a ConstraintLayout root and one RecyclerView. The RecyclerView is found by
 * id in slot 1 of a two-slot array and passed to RecyclerViewBaseBinding. The class keeps
 * rootLayout itself from slot 0. A single dirtyFlags value, set by invalidateAll() and cleared by
 * executeBindings(), tracks pending work; there are no variables and no observed fields.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.ui.R;

public class FiltersRecyclerBinding extends RecyclerViewBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // The RecyclerView id takes slot 1, so mapBindings() needs two slots counting the root.
        viewIds.put(R.id.filters_pyp_rv, 1);
    }

    public long dirtyFlags;

    /**
     * The root view from slot 0. Its binding tag is cleared in the constructor.
     */
    public final ConstraintLayout rootLayout;

    public FiltersRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public FiltersRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed local fields, which matches onFieldChange() always returning false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // With every bit set, hasPendingBindings() reports pending until invalidateAll() runs.
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root, then invalidateAll() moves the flags from -1 to 1 and
        // schedules the first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only clears the flags; nothing is written to the views.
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
        // Setting the flag before requestRebind() means the scheduled pass finds work pending.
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
