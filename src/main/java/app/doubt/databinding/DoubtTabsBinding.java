/*
 * Builds the tab-screen binding from seven slots, two of which hold included layouts, and four
 * views found by id. It owns its includes: it marks them as contained and forwards invalidateAll,
 * hasPendingBindings and executeBindings to both, so rebinding this binding also rebinds the
 * toolbar and the footer.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

/**
 * Binding of layout/global_doubt_filter_fragment: the toolbar (slot 1) and footer (slot 2) includes, the tabs
 * and their pager.
 */
public class DoubtTabsBinding extends AbstractDoubtTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0,
            new String[] {"toolbar_white", "global_filter_apply_include"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_white, R.layout.global_filter_apply_include});
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public long dirtyFlags = -1;

    public DoubtTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DoubtTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in the parent's parameter order, not slot order: the pager in slot 6
        // comes before the container in slot 5, and footer slot 2 comes before toolbar slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (FilterFooterBindingBase) bindings[2]
            , (DoubtFooterBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Makes each include a child, so a rebind requested by an include is routed through this
        // binding; both includes must be present, because invalidateAll, called at the end of the
        // constructor, calls into them without a null check.
        setContainedBinding(this.filterFooter);
        setContainedBinding(this.doubtFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        doubtFooter.invalidateAll();
        filterFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding is dirty or when either include still has work to do; the
        // includes are only asked once this binding's own flag is zero.
        return doubtFooter.hasPendingBindings() || filterFooter.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(doubtFooter);
        executeBindingsOn(filterFooter);
    }
}
