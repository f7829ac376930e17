/*
 * Binds the all-series screen. Four ids fill slots 1 to 4 of a 5-slot array, and the private
 * constructor passes them by position to the superclass, along with null for its no-data and
 * no-network bindings. No includes are registered and no fields are observed, so rebinding only
 * sets and clears dirtyFlags.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.masterclass.R;

/**
 * Binding of layout/activity_all_series_actitivty_2.
 */
public class ActivityAllSeriesActitivty2Binding extends masterclassbinding.ActivityAllSeriesBinding {

    /**
     * Null because there are no includes, so nothing here fills the superclass's no-data and
     * no-network slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.recycler_category, 2);
        sViewsWithIds.put(R.id.recycler_lesson, 3);
        sViewsWithIds.put(R.id.shimmer, 4);
    }

    public long dirtyFlags = -1;

    public ActivityAllSeriesActitivty2Binding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAllSeriesActitivty2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls are passed through as they are, so whatever the superclass keeps for them
        // is null for this layout. Callers must check before using them.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (masterclassbinding.LayoutNoDataBinding) null
                , (masterclassbinding.LayoutNoNetworkBinding) null
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding pending from the start, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value.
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
    }
}
