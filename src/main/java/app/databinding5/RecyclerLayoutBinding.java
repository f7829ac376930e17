/*
 * Binds a ConstraintLayout that holds one RecyclerView, which is passed up to RecyclerBinding2.
 * mapBindings fills two slots: slot 0 holds the layout, kept as recyclerLayout, and slot 1 comes
 * from the id recycler. The constructor then tags the root and calls invalidateAll. With no
 * variables or observed fields, executeBindings only clears dirtyFlags and onFieldChange always
 * returns false.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class RecyclerLayoutBinding extends RecyclerBinding2 {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.recycler, 1);
	}
	public final ConstraintLayout recyclerLayout;
	// view dirty flags
	public long dirtyFlags = -1L;

	public RecyclerLayoutBinding(DataBindingComponent bindingComponent,
	        View root) {
		// The count 2 sizes the returned array, so slots 0 and 1 are the only valid indexes.
		this(bindingComponent, root,
		        ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}

	public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root,
	        Object[] bindings) {
		super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
		this.recyclerLayout = (ConstraintLayout) bindings[0];
		this.recyclerLayout.setTag(null);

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
		// requestRebind lets the library run executeBindings later rather than at once.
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
