/*
 * Binds a layout whose root ConstraintLayout is itself the container field and whose one ImageView
 * with an id fills slot 1. The two-argument constructor maps the views with mapBindings and hands
 * the array to the array constructor, which assigns the fields and requests a first rebind. With
 * no variables, executeBindings only clears the dirty flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class SaleBannerBindingImpl extends SaleBannerBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        includes = null;
        final SparseIntArray viewsWithIds2 = viewsWithIds = new SparseIntArray();
        // The banner image is the only view with an id, so the mapped array has two slots.
        viewsWithIds2.put(R.id.sale_banner_iv, 1);
    }
    
    public SaleBannerBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, SaleBannerBindingImpl.includes, SaleBannerBindingImpl.viewsWithIds));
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
    
    public SaleBannerBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[0], (ImageView)array[1]);
        this.dirtyFlags = -1L;
        // The container is the root, so this clears the root's layout tag before setRootTag tags
        // the root with this binding.
        this.container.setTag(null);
        this.setRootTag(view);
        // Sets the dirty flag to 1 and schedules the first executeBindings.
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
