/*
 * Binds a layout whose ConstraintLayout root becomes the container field and whose single TextView
 * with an id fills slot 1 of the mapBindings array. The array constructor casts the slots, resets
 * the root's tag, tags the root with this binding and calls invalidateAll, which marks the binding
 * dirty and requests a rebind. executeBindings then only clears that flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class TextLayoutBindingImpl extends TextLayoutBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        includes = null;
        final SparseIntArray viewsWithIds2 = viewsWithIds = new SparseIntArray();
        // Only the footer text view needs an id entry. The root is found by its binding tag.
        viewsWithIds2.put(R.id.footer_tv, 1);
    }
    
    public TextLayoutBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, TextLayoutBindingImpl.includes, TextLayoutBindingImpl.viewsWithIds));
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
    
    public TextLayoutBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 1 goes to the text view and slot 0 to the container, matching the parent's
        // parameter order.
        super(dataBindingComponent, view, 0, (TextView)array[1], (ConstraintLayout)array[0]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
