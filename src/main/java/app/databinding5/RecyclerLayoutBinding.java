package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.tb_super.R;

import s4.b_2;

public class RecyclerLayoutBinding extends RecyclerBinding2 {

	public static final ViewDataBinding.i_2 includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// Slot 0 is the ConstraintLayout root and slot 1 the RecyclerView, giving a count of 2.
		viewsWithIds.put(R.id.recycler, 1);
	}
	public final ConstraintLayout recyclerLayout;
	// view dirty flags
	public long dirtyFlags = -1L;

	public RecyclerLayoutBinding(b_2 bindingComponent,
	        View root) {
		this(bindingComponent, root,
		        ViewDataBinding.B(bindingComponent, root, 2, includes, viewsWithIds));
	}

	public RecyclerLayoutBinding(b_2 bindingComponent, View root,
	        Object[] bindings) {
		// Only the RecyclerView goes to the superclass; the root is held locally below.
		super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
		this.recyclerLayout = (ConstraintLayout) bindings[0];
		this.recyclerLayout.setTag(null);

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
		// Setting the one bit makes v report pending work until l clears it.
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		F();
	}
}
