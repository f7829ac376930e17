/*
 * Binds an inflated layout of seven identified views and its ConstraintLayout root to
 * ProfileHeaderBinding's fields. The root-only constructor has mapBindings fill an 8-slot array
 * from the static id table. The array constructor passes all eight slots up in the superclass's
 * parameter order, clears the tag on contentLayout, records the binding on the root and calls
 * invalidateAll. executeBindings only resets dirtyFlags and writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class VideoItemBinding extends ProfileHeaderBinding {

	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags = -1;

	public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
		// 8 slots: index 0, cast to ConstraintLayout below, plus ids 1 to 7 from the static block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
	}

	public VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows the superclass parameters, so slot 7 comes first and slot 5 last.
		super(bindingComponent, root, 0
				, (View) bindings[7]
				, (TextView) bindings[6]
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[4]
				, (ImageView) bindings[3]
				, (ImageView) bindings[2]
				, (RelativeLayout) bindings[1]
				, (TextView) bindings[5]
		);
		this.contentLayout.setTag(null);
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
		viewsWithIds.put(R.id.video_thumbnail_container, 1);
		viewsWithIds.put(R.id.video_thumbnail, 2);
		viewsWithIds.put(R.id.video_duration_icon, 3);
		viewsWithIds.put(R.id.video_duration, 4);
		viewsWithIds.put(R.id.video_title, 5);
		viewsWithIds.put(R.id.video_category, 6);
		viewsWithIds.put(R.id.divider, 7);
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
