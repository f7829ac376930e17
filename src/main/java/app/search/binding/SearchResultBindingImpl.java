/*
 * Builds the search result screen's binding, which owns five nested bindings for included layouts.
 * mapBindings fills eleven slots: the root at 0, a container found by its tag at 1, the included
 * bindings at 2 to 6 and the id-mapped views at 7 to 10. The constructor hands these to the base
 * class, registers each nested binding as contained and invalidates everything. After that, every
 * invalidate, pending check and execute step visits the toolbar, loading, no-network, error and
 * no-result bindings in that order. No values are bound to this screen's own views.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.search.R;

public class SearchResultBindingImpl extends SearchResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Includes live inside the view at index 0. super_search_toolbar goes to 2,
        // include_loading_text_super to 3, empty_state_no_network to 4, empty_state_error to 5 and
        // include_no_search_result_super to 6. Two of these layouts come from a different R class
        // than the rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"super_search_toolbar", "include_loading_text_super", "empty_state_no_network", "empty_state_error", "include_no_search_result_super"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.super_search_toolbar, R.layout.include_loading_text_super, com.dornerio.tbapp.ui.R.layout.empty_state_no_network, com.dornerio.tbapp.ui.R.layout.empty_state_error, R.layout.include_no_search_result_super});
        sViewsWithIds = new SparseIntArray();
        // super_search_term_rv, searchResult, search_result_tl and search_result_vp take indexes 7
        // to 10, after the include slots.
        sViewsWithIds.put(R.id.super_search_term_rv, 7);
        sViewsWithIds.put(R.id.searchResult, 8);
        sViewsWithIds.put(R.id.search_result_tl, 9);
        sViewsWithIds.put(R.id.search_result_vp, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public SearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 5 is the only nonzero one among these bindings. searchResult at index 8
        // becomes rootLayout, while the actual root at index 0 is kept separately as mboundView0.
        super(bindingComponent, root, 5
            , (EmptyStateBaseBinding) bindings[5]
            , (ProgressTextBaseBinding) bindings[3]
            , (LinearButtonBinding) bindings[4]
            , (ButtonTextBaseBinding) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (FrameLayout) bindings[1]
            , (TabLayout) bindings[9]
            , (ViewPager2) bindings[10]
            , (RecyclerView) bindings[7]
            , (SearchToolbarBinding) bindings[2]
            );
        // Each nested binding is registered as contained before the final invalidateAll, so the
        // rebind requests they make there are routed to this binding.
        setContainedBinding(this.emptyStateError);
        setContainedBinding(this.loadingText);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.emptyStateNoNetwork);
        setContainedBinding(this.noSearchResult);
        // Clears the tag that marked container for mapBindings, as done for the root above.
        this.container.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only value written here; any nonzero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x20L;
        }
        // Invalidates each nested binding first, then schedules one rebind for this binding.
        toolbarBinding.invalidateAll();
        loadingText.invalidateAll();
        emptyStateNoNetwork.invalidateAll();
        emptyStateError.invalidateAll();
        noSearchResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the nested bindings in turn and returns at the first one with pending work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingText.hasPendingBindings()) {
            return true;
        }
        if (emptyStateNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (emptyStateError.hasPendingBindings()) {
            return true;
        }
        if (noSearchResult.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Runs each nested binding's pending work in the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(loadingText);
        executeBindingsOn(emptyStateNoNetwork);
        executeBindingsOn(emptyStateError);
        executeBindingsOn(noSearchResult);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
