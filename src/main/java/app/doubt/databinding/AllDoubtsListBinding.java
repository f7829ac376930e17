/*
 * Builds the binding for the layout whose fields AllDoubtsBinding declares. mapBindings gathers
 * the root, the views and one included layout's binding into nine slots, and the second
 * constructor casts each slot into its field. There are no variables and no observed fields, so
 * the rebind cycle only sets and clears dirtyFlags and passes the same calls on to
 * emptyStateInclude.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.dornerio.tbapp.doubt.R;

public class AllDoubtsListBinding extends AllDoubtsBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdToIndex;

    public final ConstraintLayout rootLayout;
    /**
     * The constructor's final invalidateAll() replaces -1 with 2 before construction returns.
     */
    public long dirtyFlags = -1L;

    public AllDoubtsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdToIndex));
    }

    public AllDoubtsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slots 0 and 1 have no id entry in viewIdToIndex, so mapBindings placed them by tag. Slot
        // 3 is the included binding rather than a view.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[8],
                (ScrollView) bindings[1],
                (ChipGroup) bindings[6],
                (HorizontalScrollView) bindings[5],
                (Group) bindings[7],
                (TextView) bindings[4],
                (View) bindings[2],
                (EmptyStateBinding) bindings[3]
        );
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This must come before invalidateAll() so that the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.emptyStateInclude);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the include's own pending bindings after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.emptyStateInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, so this object's lock is never held while the include checks
        // its own state.
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2 for itself and invalidates the include before calling requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 leaves the lowest bit to the single field given by localFieldCount 1.
            dirtyFlags = 2L;
        }
        this.emptyStateInclude.invalidateAll();
        this.requestRebind();
    }

    static {
        includes = new IncludedLayouts(9);
        // The include sits under the root view in slot 0, and its binding goes in slot 3.
        includes.setIncludes(0, new String[]{"all_doubts_empty_state"}, new int[]{3},
                new int[]{R.layout.all_doubts_empty_state});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.include_network_states, 2);
        viewIdToIndex.put(R.id.filter_tv, 4);
        viewIdToIndex.put(R.id.filter_chip_group_container, 5);
        viewIdToIndex.put(R.id.filter_chip_group, 6);
        viewIdToIndex.put(R.id.filter_group, 7);
        viewIdToIndex.put(R.id.all_doubts_rv, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
