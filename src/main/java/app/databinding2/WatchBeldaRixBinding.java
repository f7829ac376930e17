/*
 * Binds an inflated layout of four identified views, including a ComposeView, plus its
 * ConstraintLayout root to ComposeBinding3's fields. mapBindings fills a 5-slot array from the
 * static id table. The array constructor passes the slots up in the superclass's parameter order,
 * clears the tag on container, records the binding on the root and marks itself dirty. It stays
 * dirty until executeBindings resets dirtyFlags to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class WatchBeldaRixBinding extends ComposeBinding3 {

	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags = -1;

	public WatchBeldaRixBinding(DataBindingComponent bindingComponent, View root) {
		// 5 slots: index 0 for the root plus ids 1 to 4 registered below, with the ComposeView in
		// slot 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
	}

	public WatchBeldaRixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ComposeView) bindings[4]
				, (TextView) bindings[2]
				, (TextView) bindings[3]
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[1]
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
			// Setting the flag before requestRebind() lets the scheduled pass see the view as dirty.
			dirtyFlags = 1;
		}
		requestRebind();
	}

	static {
		includedLayouts = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.watch_tv, 1);
		viewsWithIds.put(R.id.free_tv, 2);
		viewsWithIds.put(R.id.lessons_tv, 3);
		viewsWithIds.put(R.id.compose_view, 4);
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
