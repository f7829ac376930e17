/*
 * Binds a dialog layout whose ConstraintLayout root holds a TextView and a MaterialButton, both
 * passed up to ButtonTextBinding. mapBindings fills three slots: 0 for the root, 1 for the id
 * textView and 2 for the id gotItBtn. The long constructor casts these and keeps slot 0 as
 * dialogLayout. It then tags the root and calls invalidateAll so that one rebind is scheduled.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class GotItDialogBinding extends ButtonTextBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.textView, 1);
		viewsWithIds.put(R.id.gotItBtn, 2);
	}
	public final ConstraintLayout dialogLayout;
	// view dirty flags
	public long dirtyFlags = -1L;

	public GotItDialogBinding(DataBindingComponent bindingComponent,
	        View root) {
		this(bindingComponent, root,
		        ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}

	public GotItDialogBinding(DataBindingComponent bindingComponent, View root,
	        Object[] bindings) {
		// The button, slot 2, is passed before the text view, slot 1.
		super(bindingComponent, root, 0, (MaterialButton) bindings[2], (TextView) bindings[1]);
		this.dialogLayout = (ConstraintLayout) bindings[0];
		this.dialogLayout.setTag(null);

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
        // Returns true for any variable id and keeps no value, and executeBindings reads no
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
