/*
 * Binds a list screen with a loading view, a swipe-to-refresh container and a RecyclerView, with
 * no includes or variables. The array has five slots. Slots 0 and 1 are two tagged layouts kept in
 * this class's fields, and slots 2 to 4 are found by id and passed to the parent in the order 2,
 * 4, 3. Binding work is only dirty-flag bookkeeping, and no view is set from data here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class ListWithRefreshBinding extends AllVideosFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are missing from this table because those views are located through their
        // tags, not their ids.
        viewsWithIds.put(R.id.loading_items, 2);
        viewsWithIds.put(R.id.swipe_refresh_layout, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * Filled from slot 0 as a LinearLayout. The id-mapped loading_items view in slot 2 is a
     * separate slot that goes to the parent.
     */
    public final LinearLayout loadingItems;
    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public ListWithRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ListWithRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
        );
        // Both tagged views have their tags cleared once they are stored.
        this.loadingItems = (LinearLayout) bindings[0];
        this.loadingItems.setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 0x4L, and hasPendingBindings only checks that the value is
            // nonzero.
            dirtyFlags = 0x4L;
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
