/*
 * Binds a screen whose root RelativeLayout holds a ConstraintLayout with two included state
 * layouts, a shimmer view, a list and two ComposeViews. mapBindings fills nine slots. The second
 * constructor casts them into ShimmerSuperBuyBinding's fields and keeps the root in mboundView0.
 * noNetworkState and errorState are attached as children, so the dirty-flag methods forward to
 * both.
 */
package app.databinding7;

import android.view.View;

import com.dornerio.tbapp.ui.R;

public class ContentStateBinding extends app.databinding7.ShimmerSuperBuyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes sit under slot 1, the contentContainer ConstraintLayout.
        // empty_state_no_network lands in slot 4 as noNetworkState and empty_state_error in slot 5
        // as errorState.
        sIncludes.setIncludes(1, new String[]{"empty_state_no_network", "empty_state_error"}, new int[]{4, 5},
                new int[]{R.layout.empty_state_no_network, R.layout.empty_state_error});
        // Slots 0, 1 and 2 have no id entry; the constructor clears the tags of those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeShimmer, 3);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.customerGlu_entry_point, 7);
        sViewsWithIds.put(R.id.super_buy_bottom_sticky_btn_compose_view, 8);
    }
    /**
     * The root view from slot 0, kept here because ShimmerSuperBuyBinding has no field for it.
     */
    public final android.widget.RelativeLayout mboundView0;

    public ContentStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ContentStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ShimmerSuperBuyBinding's parameter order, not slot order. Slot 7 goes
        // to compose, slot 3 to loadingView, slot 2 to shimmerLayout and slot 8 to
        // superBuyStickyCompose.
        super(bindingComponent, root, 2
            ,(androidx.compose.ui.platform.ComposeView) bindings[7]
            , (app.databinding7.EmptyStateBaseBinding) bindings[5]
            , (android.view.View) bindings[3]
            , (app.databinding7.LinearButtonBinding) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        setContainedBinding(this.errorState);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noNetworkState);
        this.shimmerLayout.setTag(null);
        this.contentContainer.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4L, invalidates both includes and schedules the first rebind, after
        // all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        noNetworkState.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noNetworkState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // noNetworkState runs before errorState, the same order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(noNetworkState);
        executeBindingsOn(errorState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No tracked field exists, so this always returns false.
        return false;
    }
}
