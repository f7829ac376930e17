/*
 * Binds a ConstraintLayout root that holds a single FrameLayout, exposed through FrameBinding2 as
 * frame. The short constructor maps two slots: slot 1 comes from the id
 * super_goal_analytics_and_leaderboard_fragment, and slot 0 holds the root. The long constructor
 * passes slot 1 up and keeps slot 0 as root. With no variables or observed fields, executeBindings
 * only clears the flags that invalidateAll set.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class GoalAnalyticsBinding extends FrameBinding2 {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.super_goal_analytics_and_leaderboard_fragment, 1);
	}
	public final ConstraintLayout root;
	// view dirty flags
	public long dirtyFlags = -1L;

	public GoalAnalyticsBinding(DataBindingComponent bindingComponent,
	        View root) {
		this(bindingComponent, root,
		        ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}

	public GoalAnalyticsBinding(DataBindingComponent bindingComponent, View root,
	        Object[] bindings) {
		super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);

		// The parameter root hides the field, so setRootTag gets the View the caller passed rather
		// than the field.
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
