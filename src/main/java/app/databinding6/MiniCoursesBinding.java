/*
 * Binds a layout that combines a RecyclerView with three included layouts: empty_state_no_network,
 * empty_state_error and progress_bar. The constructor maps five slots, passes the included
 * bindings and the list to the superclass, and registers each included binding as a child.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding first and then on
 * the three children, so a rebind of this layout also runs theirs.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class MiniCoursesBinding extends ListWithIncludesBinding  {

    /**
     * Sized for the five slots. setIncludes(0, ...) says the three layouts sit inside the view in
     * slot 0, and their bindings fill slots 1, 2 and 3 in the listed order.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0
            , new String[] {"empty_state_no_network", "empty_state_error", "progress_bar"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.empty_state_no_network,
                R.layout.empty_state_error,
                R.layout.progress_bar});
        viewsWithIds = new SparseIntArray();
        // The list id comes from a different R class than the included layouts and takes slot 4.
        viewsWithIds.put(com.dornerio.tbapp.select.R.id.miniCoursesRv, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public MiniCoursesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public MiniCoursesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (empty_state_error) is passed first and slot 1 (empty_state_no_network) third, so
        // the argument order differs from the slot order.
        super(bindingComponent, root, 3, (EmptyStateBaseBinding)bindings[2], (RecyclerView)bindings[4], (LinearButtonBinding)bindings[1], (ProgressBarBinding)bindings[3]);
        // Registers an included binding as a child of this one. The other two are registered after
        // rootLayout is set.
        this.setContainedBinding(toolbar);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(footer);
        this.setContainedBinding(emptyState);

        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs each child's pending bindings after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(footer);
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(emptyState);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Any child with pending work makes this binding report pending, even when its own flags
        // are 0.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it.
            dirtyFlags = 8L;
        }
        // Children are invalidated before requestRebind, so the pass that follows finds them dirty
        // and executes them too.
        footer.invalidateAll();
        toolbar.invalidateAll();
        emptyState.invalidateAll();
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
