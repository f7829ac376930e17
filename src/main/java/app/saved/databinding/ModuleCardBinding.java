/*
 * Binds a card layout whose ConstraintLayout root, two ImageViews and two TextViews are located by
 * mapBindings and passed to SavedItemBaseBinding. With no variables or observed fields, the dirty
 * flag only records that a rebind was requested, and executeBindings clears it without writing to
 * any view.
 */
package app.saved.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ModuleCardBinding extends SavedItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slots 1 to 4 come from here, and slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.logo_iv, 1);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.tag_filled, 2);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.course_name, 3);
        sViewsWithIds.put(com.dornerio.tbapp.saved_module.R.id.module_name, 4);
    }

    public ModuleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are the root plus the four ids above. sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ModuleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are reserved. The base takes the slots in the order 3, 1, 4, 0,
        // 2, not by index.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no observable fields, 0x1 is the only bit, and it means invalidate-all.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id and value, null included.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }
}
