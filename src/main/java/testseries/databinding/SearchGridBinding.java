/*
 * Binds a search screen: a SearchView and a grid RecyclerView under a root ConstraintLayout.
 * mapBindings fills three slots from sViewsWithIds plus the root tag, and the long constructor
 * casts them into SearchGridBaseBinding's fields. Construction ends with invalidateAll, so
 * mDirtyFlags moves from -1 to 1 and hasPendingBindings returns true. executeBindings then sets
 * mDirtyFlags to 0 without changing any view. All access to the flags goes through synchronized
 * (this).
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;

public class SearchGridBinding extends SearchGridBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.exam_category_search_sv, 1);
        sViewsWithIds.put(R.id.state_exam_grid_rv, 2);
    }

    public final ConstraintLayout rootLayout;

    // pending-binding flags; -1 marks everything dirty
    public long mDirtyFlags = -1;

    public SearchGridBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root at 0, search view at 1, grid at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SearchGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes searchView and slot 2 gridRecycler, matching the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (SearchView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id, so no observed change marks the binding dirty.
        return false;
    }
}
