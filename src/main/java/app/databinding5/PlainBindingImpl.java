/*
 * Binds a layout made of a ConstraintLayout root and one LinearLayout, both found through binding
 * tags since there is no id table and no include. The array constructor keeps the two views,
 * clears their layout tags and tags the root with this binding. executeBindings only resets the
 * dirty flag because nothing is bound.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class PlainBindingImpl extends PlainBinding2 {

    public static final IncludedLayouts includes = null;
    /**
     * Both tables are null, so mapBindings uses only binding tags to place the root in slot 0 and
     * the LinearLayout in slot 1.
     */
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final LinearLayout linearLayout;
    
    public PlainBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, PlainBindingImpl.includes, PlainBindingImpl.viewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public PlainBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        (this.linearLayout = (LinearLayout)array[1]).setTag(null);
        this.setRootTag(view);
        // Leaves the binding dirty, with a rebind scheduled once construction ends.
        this.invalidateAll();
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
