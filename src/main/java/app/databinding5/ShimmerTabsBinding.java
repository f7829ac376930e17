/*
 * Concrete binding for a tabbed list layout with a ConstraintLayout root, a ShimmerFrameLayout and
 * two included layouts. mapBindings fills eight slots: the root at 0, a tagged ShimmerFrameLayout
 * at 1, id views at 2, 5, 6 and 7, and the two include bindings at 3 and 4. The base class
 * receives them all. This class then registers the includes as contained bindings and forwards
 * executeBindings, invalidateAll and hasPendingBindings to them.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public class ShimmerTabsBinding extends AbstractTabbedShimmerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both layouts are included inside the root (slot 0), and their bindings land in slots 3
        // and 4.
        sIncludes.setIncludes(
                0, new String[]{"empty_state_no_network", "empty_state_error"}, new int[]{3, 4},
                new int[]{R.layout.empty_state_no_network, R.layout.empty_state_error}
        );
        sViewsWithIds = new SparseIntArray();
        // These ids come from a different R class than the imported one that supplies the included
        // layouts.
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.includeShimmer, 2);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.tabs, 5);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.items_rv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.bottom_compose_view, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ShimmerTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // recyclerInclude and loadingStateInclude are inherited fields that the base class fills
        // from the constructor's arguments. Each executeBindingsOn call lets one of them run its
        // pending bindings.
        ViewDataBinding.executeBindingsOn(this.recyclerInclude);
        ViewDataBinding.executeBindingsOn(loadingStateInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerInclude.hasPendingBindings()) {
            return true;
        }
        if (loadingStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work. Both included bindings are invalidated as well
            // before the pass is requested.
            mDirtyFlags = 4;
        }
        recyclerInclude.invalidateAll();
        loadingStateInclude.invalidateAll();
        requestRebind();
    }

    public ShimmerTabsBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings
    ) {
        // Slot 1 has no id entry; mapBindings fills it from the view's binding tag, which is why
        // shimmerLayout's tag is cleared below.
        super(bindingComponent, root, 2, (ComposeView) bindings[7], (EmptyStateBaseBinding) bindings[4]
                , (View) bindings[2], (RecyclerView) bindings[6], (LinearButtonBinding) bindings[3]
                , (ShimmerFrameLayout) bindings[1], (TabLayout) bindings[5]);
        // Registering the include makes its rebind requests go through this binding's
        // requestRebind.
        this.setContainedBinding(this.loadingStateInclude);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.recyclerInclude);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
