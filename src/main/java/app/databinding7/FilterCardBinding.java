/*
 * Concrete binding for a filter card whose root view is the CardView itself. Two ids and the root
 * fill a three-slot array, and the flag methods run a rebind cycle that binds nothing and only
 * resets the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class FilterCardBinding extends FilterCardBaseBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterName_TV, 1);
        sViewsWithIds.put(R.id.crossAddButton_IV, 2);
    }

    // variables
    public long mDirtyFlags = -1;

    public FilterCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FilterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] is stored only in the base field card, with no separate root
        // field, which is why its tag is cleared through this.card on the next line.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1], (androidx.cardview.widget.CardView) bindings[0]);
        this.card.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the 64-bit flag under the same lock that invalidateAll() and executeBindings() use
        // to write it, so a read never sees a torn or stale value.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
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
