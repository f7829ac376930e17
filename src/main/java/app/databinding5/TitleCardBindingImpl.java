/*
 * Binds a layout whose root is a MaterialCardView holding one TextView with an id. mapBindings
 * returns the root in slot 0 and the title in slot 1, and the array constructor casts them into
 * TitleCardBinding's fields before tagging the root and requesting a first rebind. No variables
 * exist, so the dirty flag is the only binding state.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.tb_super.R;

public class TitleCardBindingImpl extends TitleCardBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        includes = null;
        final SparseIntArray viewsWithIds2 = viewsWithIds = new SparseIntArray();
        // The title id maps to slot 1. Slot 0 is the root.
        viewsWithIds2.put(R.id.tv_title, 1);
    }
    
    public TitleCardBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, TitleCardBindingImpl.includes, TitleCardBindingImpl.viewsWithIds));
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
    
    public TitleCardBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (MaterialCardView)array[0], (TextView)array[1]);
        this.dirtyFlags = -1L;
        // The card is the root view, so its layout tag is cleared before setRootTag runs.
        this.cardView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value, since this binding declares
        // no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
