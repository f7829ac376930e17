/*
 * Binds a FrameLayout root that includes three other layouts: a no-network state, an error state
 * and a progress bar. Each is kept as its own child binding. The constructor takes the children
 * from slots 1 to 3 of the mapped array and registers each one with setContainedBinding.
 * invalidateAll, executeBindings and hasPendingBindings first handle this binding's dirtyFlags and
 * then forward to all three children, so work on the parent also reaches the included layouts.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

public class EmptyStateBinding extends EmptyStateBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit inside the view at slot 0. The three parallel arrays give each
        // include's name, its slot (1, 2, 3) and its layout resource, so entry i of every array
        // describes the same include and the arrays must stay the same length.
        includedLayouts.setIncludes(0, new String[] { "empty_state_no_network", "empty_state_error", "progress_bar" }, new int[] { 1, 2, 3 }, new int[] { R.layout.empty_state_no_network, R.layout.empty_state_error, R.layout.progress_bar });
        // No view is found by id alone; every slot besides the root comes from an include.
        viewIdMap = null;
    }
    public long dirtyFlags = -1L;
    public final LinearButtonBinding noNetworkState;
    public final FrameLayout frameLayout;
    public final EmptyStateBaseBinding errorState;
    public final ProgressBarBinding progressBar;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.noNetworkState = (LinearButtonBinding) bindings[1];
        setContainedBinding(this.noNetworkState);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.errorState = (EmptyStateBaseBinding) bindings[2];
        setContainedBinding(this.errorState);
        this.progressBar = (ProgressBarBinding) bindings[3];
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Comes after the three children are assigned, because invalidateAll calls invalidateAll
        // on each of them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // Own flags are cleared first, then each include runs its pending work in the order
        // no-network, error, progress bar.
        executeBindingsOn(noNetworkState);
        executeBindingsOn(errorState);
        executeBindingsOn(progressBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        noNetworkState.invalidateAll();
        errorState.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock, in order, and the first one with pending work
        // ends the search; false comes back only when this binding and all three children are
        // clean.
        if (noNetworkState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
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
