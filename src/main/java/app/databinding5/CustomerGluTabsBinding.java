/*
 * Binds a ConstraintLayout root with a TabLayout, a ViewPager2 and a ComposeView to the fields of
 * TabsPagerBinding. The long constructor reads four mapped slots, passes three up and keeps slot 0
 * as root. It then tags the root view and calls invalidateAll to schedule a first rebind. A rebind
 * only clears dirtyFlags, since there are no variables or observed fields.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class CustomerGluTabsBinding extends TabsPagerBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.tabs, 1);
		viewsWithIds.put(R.id.view_pager, 2);
		viewsWithIds.put(R.id.customerGlu_entry_point, 3);
	}
	public final ConstraintLayout root;
	// view dirty flags
	public long dirtyFlags = -1L;

	public CustomerGluTabsBinding(DataBindingComponent bindingComponent,
	        View root) {
		this(bindingComponent, root,
		        ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	public CustomerGluTabsBinding(DataBindingComponent bindingComponent, View root,
	        Object[] bindings) {
		// Slots are passed out of order: composeView is slot 3, which holds the view with id
		// customerGlu_entry_point, while tabs is slot 1 and viewPager is slot 2.
		super(bindingComponent, root, 0, (ComposeView) bindings[3], (TabLayout) bindings[1],
		        (ViewPager2) bindings[2]);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);

		// Here root is the constructor parameter, which hides the field of the same name, so the
		// tag goes on the View passed in.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
