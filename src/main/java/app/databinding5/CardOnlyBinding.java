package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import s4.b_2;

public class CardOnlyBinding extends CourseExamListBinding {

	public static final ViewDataBinding.i_2 includes = null;
	/**
	 * With no id map only slot 0 is collected, so the count passed to B is 1.
	 */
	public static final SparseIntArray viewsWithIds = null;
	public final MaterialCardView card;
	// view dirty flags
	public long dirtyFlags = -1L;

	public CardOnlyBinding(b_2 bindingComponent, View root) {
		this(bindingComponent, root,
		        ViewDataBinding.B(bindingComponent, root, 1, includes, viewsWithIds));
	}

	public CardOnlyBinding(b_2 bindingComponent, View root, Object[] bindings) {
		// The superclass takes no views, so the card root is the only field set here.
		super(bindingComponent, root, 0);
		// bindings[0] is the layout root and must be a MaterialCardView, or the cast fails.
		this.card = (MaterialCardView) bindings[0];
		this.card.setTag(null);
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
			// 0x1 is the single flag, used because the layout has no variables.
			dirtyFlags = 0x1L;
		}
		F();
	}
}
