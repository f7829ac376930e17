/*
 * Has the same shape as the other one-view Compose bindings: mapBindings fills one slot with a
 * ComposeView, which goes to the ComposeHolderBinding constructor and is then reached as
 * composeView. No variables or observed fields exist, so executeBindings only resets dirtyFlags to
 * zero. hasPendingBindings reports true while any bit is still set.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ComposeHostBinding3 extends ComposeHolderBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = null;
	// view dirty flags
	public long dirtyFlags = -1L;

	public ComposeHostBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
		        ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
	}

	public ComposeHostBinding3(DataBindingComponent bindingComponent, View root,
	        Object[] bindings) {
		super(bindingComponent, root, 0, (ComposeView) bindings[0]);
		this.composeView.setTag(null);

		setRootTag(root);
		// rebind dirty flags
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is bound here, so zeroing the flags is the whole rebind, and afterwards
			// hasPendingBindings returns false.
			dirtyFlags = 0L;
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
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
