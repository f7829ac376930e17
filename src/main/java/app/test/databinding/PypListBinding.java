/*
 * Binds a list layout: a root ConstraintLayout, a loading view and a RecyclerView, found by id and
 * passed to ListBinding. With no variables or observed fields, its lifecycle methods only set and
 * clear a dirty flag and request a rebind.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.R;

public class PypListBinding extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final ConstraintLayout rootLayout;
    /**
     * The -1 start value is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public PypListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, include_loading at 1 and pyp_RV at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public PypListBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // Slot 1 is cast only to View, so any view type carrying the include_loading id is
        // accepted; slot 2 must be a RecyclerView or the cast fails.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag before setRootTag lets the root be looked up to find this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.include_loading, 1);
        sViewsWithIds.put(R.id.pyp_RV, 2);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass consists only of clearing the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 1 keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change triggers a rebind.
        return false;
    }
}
