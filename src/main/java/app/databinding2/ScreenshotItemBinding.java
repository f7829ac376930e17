/*
 * Binds an inflated layout of three identified views and its ConstraintLayout root to
 * CardSmallBinding's fields. mapBindings fills a 4-slot array from the static id table. The array
 * constructor passes those slots up, clears the tag on container, records the binding on the root
 * and calls invalidateAll. The binding therefore starts with pending work, which executeBindings
 * clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class ScreenshotItemBinding extends CardSmallBinding {

	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewsWithIds;
	/**
	 * The initial -1 is nonzero, so pending work is reported from the moment the object exists.
	 */
	public long dirtyFlags = -1;

	public ScreenshotItemBinding(DataBindingComponent bindingComponent, View root) {
		// 4 slots: the ConstraintLayout at index 0 and the three ids registered below at 1 to 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
	}

	public ScreenshotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[2]
				, (ConstraintLayout) bindings[0]
				, (ImageView) bindings[1]
				, (TextView) bindings[3]
		);
		this.container.setTag(null);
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
		viewsWithIds.put(R.id.screenshot_iv, 1);
		viewsWithIds.put(R.id.delete_button_iv, 2);
		viewsWithIds.put(R.id.time_tv, 3);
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
