/*
 * Binds a layout with a ConstraintLayout at its root, a product-name text, a status
 * ConstraintLayout holding a status text, and a cost text, all passed to the base class. The
 * two-argument constructor maps a 5-slot array, and the array constructor hands slots 4, 1, 2, 3
 * and 0 to the base class in that order, then clears the root's tag and calls invalidateAll.
 * mDirtyFlags is the only state: set to 1 on invalidateAll, cleared by executeBindings, tested by
 * hasPendingBindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class ProductStatusBinding extends TextPairBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the children. Slot 0 is the root ConstraintLayout, which is passed to
        // the base class as valueLayout.
        sViewsWithIds.put(R.id.product_name_tv, 1);
        sViewsWithIds.put(R.id.status_cl, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.cost_tv, 4);
    }

    public ProductStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, matching the four ids below plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind just clears the flag.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks the binding dirty until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ProductStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the cost text first, so slot 4 leads, and the root from slot 0
        // comes last.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
        );
        // valueLayout is read from the base class field here, so this must run after super has
        // assigned it.
        this.valueLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes to observed fields never cause a rebind.
        return false;
    }
}
