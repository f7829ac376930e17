/*
 * Binds a vault items screen with a shimmer placeholder, an empty-state binding, a scroll view and
 * two recycler lists, and no variables. The three-argument constructor maps a six-slot array. Each
 * pending check, invalidation and binding pass covers the local flag and the included empty-state
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.R;

public class VaultItemsBinding extends ShimmerListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public VaultItemsBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        // The shimmer_vault_fragment include sits inside slot 1, the shimmer frame, and its
        // binding fills slot 2, which the array constructor casts to EmptyStateBinding2.
        String[] includeAttributes = {"shimmer_vault_fragment"};
        int[] includeLayouts = {
                R.layout.shimmer_vault_fragment
        };
        int[] includesIds = {
                2
        };
        IncludedLayouts includes = new IncludedLayouts(6);
        includes.setIncludes(1, includeAttributes, includesIds, includeLayouts);
        sIncludes = includes;

        sViewsWithIds = new SparseIntArray();
        // The remaining IDs fill slots 3 to 5: pageBodyNSV and then the two recycler views.
        sViewsWithIds.put(R.id.pageBodyNSV, 3);
        sViewsWithIds.put(R.id.vault_items_recycler_view, 4);
        sViewsWithIds.put(R.id.vaultItemsRecyclerView2, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only local flag; invalidation also reaches the empty-state binding.
            mDirtyFlags = 2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    public VaultItemsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 1, (EmptyStateBinding2) objs[2]
                , (NestedScrollView) objs[3]
                , (ShimmerFrameLayout) objs[1]
                , (RecyclerView) objs[4]
                , (RecyclerView) objs[5]
        );
        // Registers the empty-state binding as contained so its rebind requests are routed through
        // this binding.
        this.setContainedBinding(emptyState);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        // The shimmer frame is a bound view that holds an include, so its tag is cleared too,
        // through the superclass field.
        this.shimmerLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the empty-state binding's pending work in this pass.
        ViewDataBinding.executeBindingsOn(emptyState);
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
