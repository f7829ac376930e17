/*
 * Binds a layout holding a SwipeRefreshLayout, a RecyclerView and three included layouts:
 * empty_state_no_network, empty_state_error and progress_bar. The constructor maps six slots,
 * passes the three included bindings and the two views to the superclass, and registers each
 * included binding as a child. executeBindings, hasPendingBindings and invalidateAll first handle
 * this binding's own dirtyFlags and then the three children. A single rebind of this layout
 * therefore also runs the children's bindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class PullToRefreshListBinding extends SwipeListBinding  {

    /**
     * Sized for six slots. setIncludes(0, ...) places the three included layouts inside the view
     * in slot 0, and their bindings fill slots 1, 2 and 3 in the listed order.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0
            , new String[] {"empty_state_no_network", "empty_state_error", "progress_bar"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.empty_state_no_network,
                R.layout.empty_state_error,
                R.layout.progress_bar});
        viewsWithIds = new SparseIntArray();
        // The SwipeRefreshLayout takes slot 4.
        viewsWithIds.put(com.dornerio.tbapp.select.R.id.pullToRefresh, 4);
        // The RecyclerView takes slot 5.
        viewsWithIds.put(com.dornerio.tbapp.select.R.id.tbSelectRv, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public PullToRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public PullToRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bindings are passed as slots 2, 1, 3, followed by the SwipeRefreshLayout
        // and the RecyclerView. A wrong type at any slot throws ClassCastException.
        super(bindingComponent, root, 3, (EmptyStateBaseBinding)bindings[2], (LinearButtonBinding)bindings[1], (ProgressBarBinding)bindings[3], (SwipeRefreshLayout)bindings[4], (RecyclerView)bindings[5]);
        // Registers an included binding as a child of this one. The remaining two are registered
        // after the root tag is cleared.
        this.setContainedBinding(serverErrorLayout);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(noNetworkLayout);
        this.setContainedBinding(loadingLayout);

        // Records this binding on the root view for later lookups from that view.
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Each call runs a child's pending bindings. This happens after this binding's own flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(noNetworkLayout);
        ViewDataBinding.executeBindingsOn(serverErrorLayout);
        ViewDataBinding.executeBindingsOn(loadingLayout);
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
        if (noNetworkLayout.hasPendingBindings()) {
            return true;
        }
        if (serverErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass executes them as
        // well.
        noNetworkLayout.invalidateAll();
        serverErrorLayout.invalidateAll();
        loadingLayout.invalidateAll();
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
