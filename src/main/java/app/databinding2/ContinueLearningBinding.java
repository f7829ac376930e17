/*
 * Binds a screen section made of a loading view, a shadow view, a RecyclerView and one included
 * next-activity layout, and forwards binding work to that included binding. Slot 0 is the root,
 * slot 3 is the include declared on it, and slots 1, 2 and 4 come from the id table, which makes a
 * five-slot array. executeBindings, hasPendingBindings and invalidateAll each act on this
 * binding's dirty flags first and then on the toolbar binding, so the child stays in step with the
 * parent.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class ContinueLearningBinding extends PlayerControlsBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(5);
        // The include sits on the slot-0 view and its binding goes in slot 3, the one slot not
        // listed in viewsWithIds.
        includes.setIncludes(0, new String[]{"include_item_next_activity"}
                , new int[]{3}, new int[]{R.layout.include_item_next_activity});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loading_items, 1);
        viewsWithIds.put(R.id.daily_plan_continue_where_you_left_module_shadow, 2);
        viewsWithIds.put(R.id.daily_plan_rv, 4);
    }

    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public ContinueLearningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ContinueLearningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ButtonCardBinding) bindings[3]
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[1]
        );
        // Registers the child binding before invalidateAll runs, so the child's invalidation
        // already sends its rebind request through this binding.
        setContainedBinding(this.toolbar);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The flags are cleared first, and the child's own pass runs outside the lock.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (!(dirtyFlags == 0)) {
                return true;
            }
        }
        // Work is pending if either this binding or the child has any.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit here, and the child is then invalidated separately.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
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
