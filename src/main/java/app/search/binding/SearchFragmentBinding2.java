/*
 * Builds a fragment layout's binding from plain views and four included layouts. mapBindings fills
 * nine slots: plain views come through ids or tags, and slots 2 to 5 hold the child bindings
 * created for the included layouts. The constructor registers those children as contained
 * bindings. invalidateAll, hasPendingBindings and executeBindings each forward to all four
 * children, so one call on this binding reaches the whole tree.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchFragmentBinding2 extends SearchFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Each included layout inside the view at slot 0 gets its binding in the matching slot;
        // for example, the toolbar layout goes in slot 2 and the no-result layout in slot 5.
        sIncludes.setIncludes(0
            , new String[] {"search_toolbar", "include_loading_text", "include_search_fragment", "layout_no_search_result"}
            , new int[] {2, 3, 4, 5}
            , new int[] {com.dornerio.tbapp.search.R.layout.search_toolbar, com.dornerio.tbapp.search.R.layout.include_loading_text, com.dornerio.tbapp.search.R.layout.include_search_fragment, com.dornerio.tbapp.search.R.layout.layout_no_search_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.include_network_states, 1);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.search_term_rv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.see_all_results_rl, 7);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.see_all_results_tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 4 equals the number of included bindings, which are passed together
        // with five views in the order the superclass constructor expects.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[1]
            , (app.search.binding.LoadingProgressBinding) bindings[3]
            , (app.search.binding.NoDataAvailableBinding) bindings[5]
            , (app.search.binding.SearchResultBaseBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (app.search.binding.SearchToolbarBinding2) bindings[2]
            );
        // setContainedBinding makes a child's requestRebind go to this binding instead of
        // scheduling its own pass.
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noData);
        setContainedBinding(this.errorState);
        setContainedBinding(this.bottomState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4 (0x10 = 1 << 4); the children are dirtied by their own
                // invalidateAll calls below.
                mDirtyFlags = 0x10L;
        }
        bottomState.invalidateAll();
        loading.invalidateAll();
        errorState.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child also counts, so this stays true until the whole tree has been bound;
        // children are checked in the same order used for invalidation and execution.
        if (bottomState.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of this binding's own is bound, so flushing each child's pending bindings in
        // turn is the rest of the pass.
        executeBindingsOn(bottomState);
        executeBindingsOn(loading);
        executeBindingsOn(errorState);
        executeBindingsOn(noData);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
