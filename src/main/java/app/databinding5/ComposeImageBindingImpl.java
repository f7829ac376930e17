/*
 * Binds a layout with a ConstraintLayout root, an image view and a ComposeView. mapBindings places
 * the root in slot 0 and the two views with ids in slots 1 and 2, and the array constructor casts
 * them into ComposeImageBinding's fields. Because no variables exist, the dirty flag only records
 * that invalidateAll has requested a rebind that has not yet run.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class ComposeImageBindingImpl extends ComposeImageBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    
    static {
        includes = null;
        final SparseIntArray viewsWithIds2 = viewsWithIds = new SparseIntArray();
        // close_iv takes slot 1 and the compose view takes slot 2. The constructor below depends
        // on this order.
        viewsWithIds2.put(R.id.close_iv, 1);
        viewsWithIds2.put(R.id.bottom_sheet_compose_view, 2);
    }
    
    public ComposeImageBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, ComposeImageBindingImpl.includes, ComposeImageBindingImpl.viewsWithIds));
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
    
    public ComposeImageBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The super call takes the compose view first, so slot 2 is passed before slot 1 here.
        super(dataBindingComponent, view, 0, (ComposeView)array[2], (ImageView)array[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        // Stores this binding on the root view once the root's plain tag has been cleared.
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
