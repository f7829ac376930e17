/*
 * Binds a tabbed layout onto TabsBaseBinding, which holds its views: a ComposeView, a View, a
 * LinearLayout, a FrameLayout, a TabLayout and a ViewPager2. The two-argument constructor has
 * mapBindings fill a six-slot array; the array constructor casts all six slots into the base,
 * clears the tags of tabsContainer and fragmentContainer and calls invalidateAll. With no
 * variables, executeBindings only resets mDirtyFlags.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.mivivo_module.R;

public class TestsTabsBinding extends TabsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 2 to 5 are mapped by id; slots 0 and 1, the LinearLayout and the FrameLayout,
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_items, 2);
        sViewsWithIds.put(R.id.tests_tl, 3);
        sViewsWithIds.put(R.id.tests_vp, 4);
        sViewsWithIds.put(R.id.customerGlu_entry_point_live_panel, 5);
    }

    public long mDirtyFlags = -1L;

    public TestsTabsBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TestsTabsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ComposeView) bindings[5],
                (View) bindings[2],
                (LinearLayout) bindings[0],
                (FrameLayout) bindings[1],
                (TabLayout) bindings[3],
                (ViewPager2) bindings[4]);
        // tabsContainer and fragmentContainer are base fields; their tags are cleared here, then
        // setRootTag attaches this binding to root.
        this.tabsContainer.setTag(null);
        this.fragmentContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks the base class to schedule a rebind, which ends in executeBindings.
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
