/*
 * Builds the binding for the all-search-result layout. The one-argument constructor scans the
 * inflated view tree into a three-slot array, and the second constructor casts those slots into
 * the base class fields. The dirty-flag methods then report whether a rebind is pending. No data
 * is bound to any view, so executeBindings only clears the flag, and setVariable stores nothing.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.search.R;

public class AllSearchResultBindingImpl extends AllSearchResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot indexes used by mapBindings: the loading_items view goes to index 1 and the
        // all_search_result_rv view to index 2, leaving index 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_items, 1);
        sViewsWithIds.put(R.id.all_search_result_rv, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 0x1 before
     * any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public AllSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AllSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings. setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without keeping the value.
        return true;
    }
}
