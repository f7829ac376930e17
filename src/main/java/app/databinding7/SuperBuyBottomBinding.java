/*
 * Binds a layout with a RelativeLayout root, a shimmer layout, a RecyclerView, a ComposeView and a
 * ConstraintLayout container under which two empty-state layouts are included. mapBindings fills
 * an eight-slot array, and the constructor passes seven slots to ShimmerListBinding and keeps the
 * root. Both include bindings are registered as contained children, so invalidation, pending
 * checks and rebinds each cover this binding's flag and then both children.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class SuperBuyBottomBinding extends ShimmerListBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 rootLayout38, 1 contentContainer, 2 shimmerLayout, 4 and 5 the includes, 3, 6
        // and 7 the id views.
        sIncludes = new IncludedLayouts(8);
        // The 1 names the parent slot, the ConstraintLayout cast from bindings[1]; names, slots
        // and layout ids pair by array position, so empty_state_error maps to slot 5.
        sIncludes.setIncludes(1,
                new String[]{"empty_state_no_network","empty_state_error"},
                new int[]{4,5},
                new int[]{R.layout.empty_state_no_network, R.layout.empty_state_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeShimmer, 3);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.super_buy_bottom_sticky_btn_compose_view, 7);
    }
    // views
    public final RelativeLayout rootLayout38;
    // variables
    public long mDirtyFlags = -1;

    public SuperBuyBottomBinding(DataBindingComponent bindingComponent, View root) {
        // The length 8 agrees with IncludedLayouts(8) above, since both describe the same slot
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SuperBuyBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 equals the number of includes; invalidateAll's flag 4, which is 1L <<
        // 2, is the first bit above those two positions.
        super(bindingComponent, root, 2, (EmptyStateBaseBinding) bindings[5], (android.view.View) bindings[3], (LinearButtonBinding) bindings[4], (com.facebook.shimmer.ShimmerFrameLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.compose.ui.platform.ComposeView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        // Marks the include as contained, so its own rebind requests are forwarded to this binding
        // instead of being scheduled separately.
        this.setContainedBinding(this.errorState);
        this.rootLayout38 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout38.setTag(null);
        this.setContainedBinding(this.noNetworkState);
        // Slots 1 and 2 are not in sViewsWithIds, so mapBindings found these two views by their
        // tags; the tags are cleared once the views are bound.
        this.shimmerLayout.setTag(null);
        this.contentContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // The children run after this binding's flag is cleared and outside the lock.
        ViewDataBinding.executeBindingsOn(this.noNetworkState);
        ViewDataBinding.executeBindingsOn(this.errorState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending child makes this binding report pending even when its own flags are 0.
        if (this.noNetworkState.hasPendingBindings()) {
            return true;
        }
        if (this.errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        // Both children are invalidated before this binding's requestRebind; their own requests
        // reach here through setContainedBinding.
        this.noNetworkState.invalidateAll();
        this.errorState.invalidateAll();
        this.requestRebind();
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
