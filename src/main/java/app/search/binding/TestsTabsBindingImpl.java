/*
 * Maps the tests tab layout into six slots and hands them to TestsTabsBinding. The LinearLayout
 * root is slot 0, the scroll host is slot 1, and four views are found by id. Both the scroll host
 * and the root have their tags cleared, and this binding is set on the root. invalidateAll then
 * queues a rebind, which executeBindings answers by clearing the flag.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;
import com.dornerio.tbapp.search.R;
import androidx.databinding.DataBindingComponent;

public class TestsTabsBindingImpl extends TestsTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 5. Slot 1, the scroll host, is not listed here, and the constructor
        // clears its tag along with the root's.
        sViewsWithIds.put(R.id.loading_items, 2);
        sViewsWithIds.put(R.id.tests_tab_fl, 3);
        sViewsWithIds.put(R.id.tests_tl, 4);
        sViewsWithIds.put(R.id.tests_vp, 5);
    }

    /**
     * The constructor sets it to -1, invalidateAll then sets it to 1, and executeBindings sets it
     * to 0.
     */
    public long mDirtyFlags;

    public TestsTabsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TestsTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (NestedScrollableHost) bindings[1]
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[3]
                , (TabLayout) bindings[4]
                , (ViewPager2) bindings[5]
        );
        this.mDirtyFlags = -1L;
        // Both the scroll host and the container carry tags from mapping, so both are cleared
        // before setRootTag stores this binding on the root.
        this.scrollHost.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
