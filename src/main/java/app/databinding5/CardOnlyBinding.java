/*
 * Binds a layout whose only mapped view is a MaterialCardView, exposed as card. There are no
 * variables or observed fields, so a rebind only clears dirtyFlags. The short constructor maps the
 * view tree into one slot. The long one reads that slot, tags the root and calls invalidateAll,
 * which sets a flag and asks the library to run executeBindings later.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;

public class CardOnlyBinding extends CourseExamListBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds = null;
	public final MaterialCardView card;
	// view dirty flags
	public long dirtyFlags = -1L;

	public CardOnlyBinding(DataBindingComponent bindingComponent, View root) {
		// Both tables are null, so no slot is filled by view id.
		this(bindingComponent, root,
		        ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
	}

	public CardOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.card = (MaterialCardView) bindings[0];
		this.card.setTag(null);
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
			// executeBindings zeroes the flags.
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
