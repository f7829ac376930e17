/*
 * Binds a screen whose root includes four layouts, for no-network, error, progress and toolbar
 * states, plus a RecyclerView of courses. mapBindings fills six slots, creating child bindings in
 * slots 1 to 4; the constructor passes them to RecyclerScreenBinding and registers each as
 * contained. invalidateAll, executeBindings and hasPendingBindings each handle the own dirty flag
 * first and then all four children, so one requestRebind refreshes the whole tree.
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
import app.databinding7.ToolbarBaseBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class SuggestedCoursesBinding extends RecyclerScreenBinding {
    /**
     * Six entries match the six slots given to mapBindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Names, slots 1 to 4 and layout ids line up by position, all included directly under slot
        // 0.
        sIncludes.setIncludes(0, new String[]{"empty_state_no_network", "empty_state_error", "progress_bar", "toolbar_back_arrow_textview"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.empty_state_no_network, R.layout.empty_state_error, R.layout.progress_bar, R.layout.toolbar_back_arrow_textview});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 5, the one slot not used by the root or an include.
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.suggested_courses_rv, 5);
    }

    public SuggestedCoursesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SuggestedCoursesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 4; casts follow RecyclerScreenBinding's parameter order, so slot 2 is
        // passed first and slot 1 third.
        super(bindingComponent, root, 4
                , (EmptyStateBaseBinding) bindings[2]
                , (ToolbarBaseBinding) bindings[4]
                , (LinearButtonBinding) bindings[1]
                , (ProgressBarBinding) bindings[3]
                , (RecyclerView) bindings[5]
        );
        // Links each child back so its rebind requests go through this binding; two children are
        // linked before the root is set up and two after.
        setContainedBinding(this.noNetworkState);
        setContainedBinding(this.toolbarState);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.errorState);
        setContainedBinding(this.progressState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Children bind after the own flag is cleared, in the order error, no network, progress,
        // toolbar.
        ViewDataBinding.executeBindingsOn(this.errorState);
        ViewDataBinding.executeBindingsOn(this.noNetworkState);
        ViewDataBinding.executeBindingsOn(this.progressState);
        ViewDataBinding.executeBindingsOn(this.toolbarState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns on the first child with pending work; children are asked outside the lock.
        if (this.errorState.hasPendingBindings()) {
            return true;
        }
        if (this.noNetworkState.hasPendingBindings()) {
            return true;
        }
        if (this.progressState.hasPendingBindings()) {
            return true;
        }
        if (!this.toolbarState.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is one set bit, binary 10000; code here only reads whether the flag is nonzero.
            this.mDirtyFlags = 16L;
        }
        // All four children are invalidated before the single requestRebind, so the next pass
        // refreshes each of them.
        this.errorState.invalidateAll();
        this.noNetworkState.invalidateAll();
        this.progressState.invalidateAll();
        this.toolbarState.invalidateAll();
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
