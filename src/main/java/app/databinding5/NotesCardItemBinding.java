/*
 * Binds a card layout with a ConstraintLayout root to the six view fields of NotesCardBaseBinding.
 * mapBindings fills seven slots: slot 0 holds the root, kept here as root3, and slots 1 to 6 come
 * from the id table. The long constructor hands slots 1 to 6 up in its own order. With no
 * variables or observed fields, a rebind only clears dirtyFlags.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class NotesCardItemBinding extends NotesCardBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.image_cv, 1);
		viewsWithIds.put(R.id.teacher_iv, 2);
		viewsWithIds.put(R.id.live_now_tag, 3);
		viewsWithIds.put(R.id.cross_iv, 4);
		viewsWithIds.put(R.id.button_cl, 5);
		viewsWithIds.put(R.id.notes_name_tv, 6);
	}
	public final ConstraintLayout root3;
	// view dirty flags
	public long dirtyFlags = -1L;

	public NotesCardItemBinding(DataBindingComponent bindingComponent,
	        View root) {
		this(bindingComponent, root,
		        ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}

	public NotesCardItemBinding(DataBindingComponent bindingComponent, View root,
	        Object[] bindings) {
		// Fields take views by slot, not by name: root is button_cl, imageView is cross_iv, card
		// is image_cv, titleText is live_now_tag, notesNameText is notes_name_tv and liveTagView
		// is teacher_iv.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ImageView) bindings[4],
		        (MaterialCardView) bindings[1], (TextView) bindings[3], (TextView) bindings[6],
		        (ImageView) bindings[2]);
		this.root3 = (ConstraintLayout) bindings[0];
		this.root3.setTag(null);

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
			// Reports pending work while any flag bit is set, and both the initial -1L and the 1
			// from invalidateAll count.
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
