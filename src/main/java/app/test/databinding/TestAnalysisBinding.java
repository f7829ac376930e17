/*
 * Binds a drawer screen that places four included layouts inside the ConstraintLayout at slot 1: a
 * toolbar, no-network and error states, and a loading placeholder. These sit next to tabs, a
 * ViewPager2 and a fragment container. dirtyFlags is the only local state. executeBindings,
 * hasPendingBindings and invalidateAll each handle that flag first and then forward the same call
 * to the four included bindings, so the whole tree rebinds, reports and invalidates together. The
 * array constructor registers the included bindings with setContainedBinding before its final
 * invalidateAll.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class TestAnalysisBinding extends TestDrawerBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView1;
    public long dirtyFlags = -1L;

    public TestAnalysisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the container at 1, shadow at 2, the includes at 3 to 6 and
        // the remaining ids at 7 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // The four includes sit inside slot 1. Each name pairs by position with a slot and a
        // layout id, so the third name, empty_state_error, becomes bindings[5] and later
        // emptyStateErrorBinding.
        includes.setIncludes(1
            , new String[] {"include_asm_test_toolbar_layout", "empty_state_no_network", "empty_state_error", "item_test_instructions_shimmer_loading"}
            , new int[] {3, 4, 5, 6}
            , new int[] {R.layout.include_asm_test_toolbar_layout, com.dornerio.tbapp.ui.R.layout.empty_state_no_network, com.dornerio.tbapp.ui.R.layout.empty_state_error, R.layout.item_test_instructions_shimmer_loading});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shadow, 2);
        viewsWithIds.put(R.id.test_tabs_tb, 7);
        viewsWithIds.put(R.id.test_tab_vp, 8);
        viewsWithIds.put(R.id.test_analysis_navigation_drawer_fragment, 9);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(emptyStateNoNetworkBinding);
        ViewDataBinding.executeBindingsOn(emptyStateErrorBinding);
        ViewDataBinding.executeBindingsOn(shimmerLoadingBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order that executeBindings runs them; the first include with pending
        // work ends the scan.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateNoNetworkBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16L sets only bit 4. hasPendingBindings tests for nonzero, so any set bit means a
            // rebind is pending.
            dirtyFlags = 16L;
        }
        toolbarBinding.invalidateAll();
        emptyStateNoNetworkBinding.invalidateAll();
        emptyStateErrorBinding.invalidateAll();
        shimmerLoadingBinding.invalidateAll();
        requestRebind();
    }
    public TestAnalysisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count is 4 here, against 0 in the layouts without includes. The
        // arguments follow TestDrawerBinding's parameter order, so slot 5 (error) is passed before
        // slot 4 (no network).
        super(bindingComponent, root, 4
            ,(androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            ,(app.databinding7.EmptyStateBaseBinding) bindings[5]
            ,(app.databinding7.LinearButtonBinding) bindings[4]
            ,(app.test.databinding.ScoreDetailBinding) bindings[6]
            ,(android.view.View) bindings[2]
            ,(androidx.fragment.app.FragmentContainerView) bindings[9]
            ,(androidx.viewpager2.widget.ViewPager2) bindings[8]
            ,(com.google.android.material.tabs.TabLayout) bindings[7]
            ,(app.test.databinding.ProgressStatusBinding) bindings[3]
            );
        this.drawerLayout.setTag(null);
        // Each included binding is marked as contained by this one before invalidateAll below, so
        // the children's requestRebind calls go through this binding.
        setContainedBinding(this.emptyStateErrorBinding);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.emptyStateNoNetworkBinding);
        setContainedBinding(this.shimmerLoadingBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // rebind dirty flags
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
