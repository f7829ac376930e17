package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

import s4.b_2;

public class GoalAnalyticsBinding extends FrameBinding2 {

	public static final ViewDataBinding.i_2 includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// The fragment container takes slot 1, so B is passed a count of 2.
		viewsWithIds.put(R.id.super_goal_analytics_and_leaderboard_fragment, 1);
	}
	public final ConstraintLayout root;
	// view dirty flags
	public long dirtyFlags = -1L;

	public GoalAnalyticsBinding(b_2 bindingComponent,
	        View root) {
		this(bindingComponent, root,
		        ViewDataBinding.B(bindingComponent, root, 2, includes, viewsWithIds));
	}

	public GoalAnalyticsBinding(b_2 bindingComponent, View root,
	        Object[] bindings) {
		super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
		// The root is held by this class; only the FrameLayout is passed up to FrameBinding2.
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);

		J(root);
		// rebind dirty flags
		x();
	}

	@Override
	public void l() {
		synchronized (this) {
			dirtyFlags = 0L;
		}

	}

	@Override
	public boolean v() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void x() {
		synchronized (this) {
			// 0x1 is the single flag because the layout has no variables.
			dirtyFlags = 0x1L;
		}
		F();
	}
}
