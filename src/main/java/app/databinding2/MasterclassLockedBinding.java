/*
 * Binds an inflated layout of eight identified views and its root to RecyclerLayoutBinding's
 * fields, keeping the root itself in its own rootLayout field. The root-only constructor has
 * mapBindings fill a 9-slot array from the static id table. The array constructor passes slots 1
 * to 8 up and takes slot 0 as rootLayout. It then clears that view's tag, records the binding on
 * the root and marks it dirty through invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class MasterclassLockedBinding extends RecyclerLayoutBinding {

	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewsWithIds;
	/**
	 * Holds slot 0 of the bindings array, the only view this class keeps outside the superclass.
	 */
	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1;

	public MasterclassLockedBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
	}

	public MasterclassLockedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[7]
				, (TextView) bindings[8]
				, (View) bindings[1]
				, (RecyclerView) bindings[3]
				, (RelativeLayout) bindings[6]
				, (View) bindings[4]
				, (TextView) bindings[2]
				, (TextView) bindings[5]
		);
		// Assigned after super() because this class's fields cannot be set before the superclass
		// constructor returns. A layout whose slot 0 is not a ConstraintLayout fails here with
		// ClassCastException.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
				dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	static {
		includedLayouts = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.drawer_handle, 1);
		viewsWithIds.put(R.id.modules_to_complete_tv, 2);
		viewsWithIds.put(R.id.lesson_modules_rv, 3);
		viewsWithIds.put(R.id.mc_lesson_content_locked_overlay_view, 4);
		viewsWithIds.put(R.id.topper_complete_tv, 5);
		viewsWithIds.put(R.id.masterclass_video_content_locked_rl, 6);
		viewsWithIds.put(R.id.content_locked_image_view, 7);
		viewsWithIds.put(R.id.content_locked_text_view, 8);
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
