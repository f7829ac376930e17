/*
 * Binds a ConstraintLayout holding one FrameLayout, which is passed up to FrameContainerBinding.
 * Slot 1 comes from the id super_course_curriculum_fragment, and slot 0 is kept as
 * curriculumLayout. The constructor tags the root and calls invalidateAll, which marks the binding
 * dirty and requests a rebind. executeBindings then only resets dirtyFlags, since nothing is
 * bound.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class RenroTroBinding extends FrameContainerBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.super_course_curriculum_fragment, 1);
	}
	public final ConstraintLayout curriculumLayout;
	// view dirty flags
	public long dirtyFlags = -1L;

	public RenroTroBinding(DataBindingComponent bindingComponent,
	        View root) {
		this(bindingComponent, root,
		        ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}

	public RenroTroBinding(DataBindingComponent bindingComponent, View root,
	        Object[] bindings) {
		// The FrameLayout must be at slot 1, and a different view type there fails the cast with a
		// ClassCastException.
		super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
		this.curriculumLayout = (ConstraintLayout) bindings[0];
		this.curriculumLayout.setTag(null);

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
        // Every variable id is accepted and ignored, so setting a variable never changes what
        // executeBindings does.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
