/*
 * Binds a layout's root and nine child views with ids (two ImageViews, three LinearLayouts, four
 * TextViews), passing them to the ClassRowBaseBinding constructor, which keeps them. The static
 * table numbers the ids 1 to 9, and mapBindings returns ten slots with the root at 0. The private
 * constructor casts each slot in that order, and invalidateAll queues a rebind that only clears
 * the dirty flag.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.masterclass.R;

/**
 * Binding of layout/shimmer_row_series_dashboard.
 */
public class ShimmerRowSeriesDashboardBinding extends app.masterclass.binding.ClassRowBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The order here fixes the argument order below: leading_icon is slot 1 and the first
     * argument, fourth_text is slot 9 and the last.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.leading_icon, 1);
        sViewsWithIds.put(R.id.trailing_icon, 2);
        sViewsWithIds.put(R.id.first_layout, 3);
        sViewsWithIds.put(R.id.second_layout, 4);
        sViewsWithIds.put(R.id.third_layout, 5);
        sViewsWithIds.put(R.id.first_text, 6);
        sViewsWithIds.put(R.id.second_text, 7);
        sViewsWithIds.put(R.id.third_text, 8);
        sViewsWithIds.put(R.id.fourth_text, 9);
    }

    public long dirtyFlags = -1;

    public ShimmerRowSeriesDashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShimmerRowSeriesDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view has another widget type throws ClassCastException; an id the layout
        // lacks gives a null argument.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Takes any variable id and stores nothing.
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
