package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.tb_super.R;

import s4.b_2;

public class ViewMoreCardBinding extends ItemEmptyEnrolledCourseBinding {

	public static final ViewDataBinding.i_2 includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// Slot 0 is the card root and slot 1 the button, so 2 is passed to B as the view count.
		viewsWithIds.put(R.id.view_more_btn, 1);
	}
	public final MaterialCardView viewMoreCard;
	// view dirty flags
	public long dirtyFlags = -1L;

	public ViewMoreCardBinding(b_2 bindingComponent,
	        View root) {
		this(bindingComponent, root,
		        ViewDataBinding.B(bindingComponent, root, 2, includes, viewsWithIds));
	}

	public ViewMoreCardBinding(b_2 bindingComponent, View root,
	        Object[] bindings) {
		// The button goes to the superclass constructor; the card root is kept as this class's own
		// field.
		super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
		this.viewMoreCard = (MaterialCardView) bindings[0];
		this.viewMoreCard.setTag(null);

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
		// The single bit 0x1 stands for the whole layout since no variables are bound.
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		F();
	}
}
