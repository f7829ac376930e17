/*
 * Binds a tabbed search result screen whose root includes a search toolbar layout and a no-result
 * layout, next to a network-state view, a result container, a tab strip and a pager. The
 * two-argument constructor maps eight slots, with the two included bindings in slots 3 and 4. The
 * second constructor passes them with the views to BaseSearchResultTabsBinding and registers both
 * as contained bindings. invalidateAll, hasPendingBindings and executeBindings each cover this
 * binding, then the toolbar, then the no-result binding.
 */
package app.binding;

import android.view.View;

import com.dornerio.study_module.R;

public class SearchResultTabsBinding extends BaseSearchResultTabsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both includes sit in the view at slot 0, the root; the toolbar binding goes to slot 3
        // and the no-result binding to slot 4, in the same order as the names.
        sIncludes.setIncludes(0, 
            new String[] {"study_tab_search_toolbar", "include_no_search_result_study_module"},
            new int[] {3, 4},
            new int[] {R.layout.study_tab_search_toolbar, R.layout.include_no_search_result_study_module});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeNetworkStates, 2);
        sViewsWithIds.put(R.id.searchResult, 5);
        sViewsWithIds.put(R.id.search_result_tl, 6);
        sViewsWithIds.put(R.id.search_result_vp, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

    public SearchResultTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchResultTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two included bindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (NoDataBaseBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (SearchToolbarBaseBinding) bindings[3]
            );
        this.parentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.parentLayout.setTag(null);
        setContainedBinding(this.noResultView);
        this.frameLayout.setTag(null);
        setContainedBinding(this.searchToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits one bit above the two local fields; compare 0x2 where there is one
                // field.
                mDirtyFlags = 0x4L;
        }
        searchToolbar.invalidateAll();
        noResultView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        // Either child with pending work makes the whole screen pending; the toolbar is checked
        // first, and a true there skips the second check.
        if (noResultView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchToolbar);
        executeBindingsOn(noResultView);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
