/*
 * Binds a layout made of a divider and a description TextView, with no variables. The constructor
 * maps three slots, passes the divider (slot 1) and text (slot 2) to the superclass, and keeps the
 * root (slot 0) as rootLayout. executeBindings only clears dirtyFlags, so the text is set by code
 * outside the binding.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class ShortDescriptionBinding extends DividerTextBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The divider id maps to slot 1 and short_desc_tv maps to slot 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.divider, 1);
        viewsWithIds.put(R.id.short_desc_tv, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ShortDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ShortDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider is cast only to View, so any view type in that slot is accepted. Slot 2 must
        // be a TextView or the cast throws.
        super(bindingComponent, root, 0, (View)bindings[1], (TextView)bindings[2]);


        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the array has been built.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 1 and requests a rebind, and the first executeBindings resets it to
        // 0.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
