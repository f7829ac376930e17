/*
 * Binds a layout whose ConstraintLayout root, in slot 0, includes a toolbar_default layout in slot
 * 1 and holds a fragment container, found by id, in slot 2. The array constructor casts those
 * slots into FragmentHostBinding's fields and links the toolbar binding as a contained child. Each
 * lifecycle method handles the local dirty flag and then forwards to the toolbar binding.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding7.ScreenBaseBinding;
import com.dornerio.tbapp.ui.R;

public class FragmentHostBindingImpl extends FragmentHostBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    
    static {
        (includes = new IncludedLayouts(3)).setIncludes(0, new String[] { "toolbar_default" }, new int[] { 1 }, new int[] { R.layout.toolbar_default });
        (viewsWithIds = new SparseIntArray()).put(com.dornerio.tbapp.tb_super.R.id.fragmentContainer, 2);
    }
    
    public FragmentHostBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        // A size of 3 covers the root, the included toolbar binding and the fragment container
        // with an id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, FragmentHostBindingImpl.includes, FragmentHostBindingImpl.viewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Applies any pending toolbar bindings along with this one.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1. Either value is nonzero, which is all that hasPendingBindings
            // checks.
            this.dirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
    
    public FragmentHostBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes a local field count of 1, whereas the other bindings in this package pass 0.
        super(dataBindingComponent, view, 1, (FragmentContainerView)array[2], (ScreenBaseBinding)array[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        // Routes rebind requests from the toolbar binding through this binding.
        this.setContainedBinding(this.toolbarBinding);
        this.setRootTag(view);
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
