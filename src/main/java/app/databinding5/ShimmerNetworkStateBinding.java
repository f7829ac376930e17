/*
 * Binds a ConstraintLayout root with a ShimmerFrameLayout, a View, a RecyclerView and two included
 * layouts whose bindings become noNetworkState and errorState. mapBindings builds six slots, using
 * the include table for slots 3 and 4 and the id table for slots 2 and 5. Unlike the one-view
 * bindings, this one passes each lifecycle step on to both nested bindings in invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class ShimmerNetworkStateBinding extends ShimmerListBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewsWithIds;
	static {
		includes = new ViewDataBinding.IncludedLayouts(6);
		// These includes sit inside the view at slot 0: the layout empty_state_no_network is bound
		// into slot 3, and empty_state_error into slot 4.
		includes.setIncludes(0, new String[] {
		        "empty_state_no_network", "empty_state_error"
		}, new int[] {
		        3, 4
		}, new int[] {
		        R.layout.empty_state_no_network, R.layout.empty_state_error
		});
		viewsWithIds = new SparseIntArray();
		// These ids come from a different R class than the layouts above.
		viewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.includeShimmer, 2);
		viewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.recycler_view, 5);
	}
	public final ConstraintLayout root;
	// view dirty flags
	public long dirtyFlags = -1L;

	public ShimmerNetworkStateBinding(DataBindingComponent bindingComponent,
	        View root) {
		this(bindingComponent, root,
		        ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
	}

	public ShimmerNetworkStateBinding(DataBindingComponent bindingComponent, View root,
	        Object[] bindings) {
		// Slot 4, from empty_state_error, is passed as noNetworkState, and slot 3, from
		// empty_state_no_network, is passed as errorState.
		super(bindingComponent, root, 2, (EmptyStateBaseBinding) bindings[4], (View) bindings[2],
		        (LinearButtonBinding) bindings[3], (ShimmerFrameLayout) bindings[1],
		        (RecyclerView) bindings[5]);
		// Links the nested binding to this one as its container.
		setContainedBinding(this.noNetworkState);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		setContainedBinding(this.errorState);
		this.shimmerLayout.setTag(null);

		setRootTag(root);
		// rebind dirty flags
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		ViewDataBinding.executeBindingsOn(errorState);
		ViewDataBinding.executeBindingsOn(noNetworkState);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (errorState.hasPendingBindings()) {
			return true;
		}
		if (noNetworkState.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A nonzero value marks this binding dirty, while the nested bindings keep their own
			// flags and are invalidated separately below.
			dirtyFlags = 0x4L;
		}
		errorState.invalidateAll();
		noNetworkState.invalidateAll();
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
