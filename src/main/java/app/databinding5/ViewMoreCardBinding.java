/*
 * Binds a MaterialCardView root that holds one MaterialButton, which is passed up to
 * MaterialButtonBinding. The short constructor maps two slots: slot 0 holds the card, kept as
 * viewMoreCard, and slot 1 comes from the id view_more_btn. The long constructor then tags the
 * root and calls invalidateAll to schedule a first rebind. There are no variables or observed
 * fields, so executeBindings only clears dirtyFlags.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class ViewMoreCardBinding extends MaterialButtonBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.view_more_btn, 1);
	}
	public final MaterialCardView viewMoreCard;
	// view dirty flags
	public long dirtyFlags = -1L;

	public ViewMoreCardBinding(DataBindingComponent bindingComponent,
	        View root) {
		this(bindingComponent, root,
		        ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}

	public ViewMoreCardBinding(DataBindingComponent bindingComponent, View root,
	        Object[] bindings) {
		super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
		this.viewMoreCard = (MaterialCardView) bindings[0];
		// Clears the card's tag once mapping has placed it, and then setRootTag stores this
		// binding on the root view.
		this.viewMoreCard.setTag(null);

		setRootTag(root);
		// rebind dirty flags
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// The initial -1L and the 1 set by invalidateAll both count as pending until
			// executeBindings runs.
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
