/*
 * Binds an inflated layout of twenty-one identified views plus its root to the fields declared in
 * ProfileFormBinding. Construction has mapBindings fill a 22-slot array using the static id table.
 * The array constructor casts the slots in the superclass's parameter order rather than slot
 * order, clears contentLayout's tag, records the binding on the root and marks itself dirty.
 * Rebinding only toggles dirtyFlags between 1, set in invalidateAll, and 0, set in
 * executeBindings, while hasPendingBindings reads it under the same lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class PromoRequestBinding extends ProfileFormBinding {

	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewsWithIds;
	/**
	 * Holds -1 until the constructor's invalidateAll() sets it to 1; any nonzero value counts as
	 * pending.
	 */
	public long dirtyFlags = -1;

	public PromoRequestBinding(DataBindingComponent bindingComponent, View root) {
		// 22 = slot 0 plus ids 1 to 21 registered below, i.e. the highest index in the static
		// block plus one.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
	}

	public PromoRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the superclass parameter order, not slot order: for example, the first
		// argument is slot 15 and the last is slot 7. Any reordering must match the superclass
		// constructor exactly.
		super(bindingComponent, root, 0
				, (MaterialButton) bindings[15]
				, (MaterialButton) bindings[21]
				, (Button) bindings[20]
				, (MaterialButton) bindings[11]
				, (ConstraintLayout) bindings[19]
				, (MaterialCardView) bindings[3]
				, (EditText) bindings[10]
				, (Group) bindings[18]
				, (Group) bindings[17]
				, (AppCompatImageView) bindings[4]
				, (ImageView) bindings[12]
				, (ImageView) bindings[1]
				, (ImageView) bindings[8]
				, (ConstraintLayout) bindings[0]
				, (NestedScrollView) bindings[2]
				, (ProgressBar) bindings[16]
				, (TextView) bindings[6]
				, (TextView) bindings[9]
				, (TextView) bindings[14]
				, (TextView) bindings[13]
				, (TextView) bindings[5]
				, (View) bindings[7]
		);
		this.contentLayout.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
				// Clearing to zero makes hasPendingBindings() report no pending changes until invalidateAll() runs again.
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
		viewsWithIds.put(R.id.iv_close_promo, 1);
		viewsWithIds.put(R.id.nested_promo, 2);
		viewsWithIds.put(R.id.card_promo, 3);
		viewsWithIds.put(R.id.iv_banner, 4);
		viewsWithIds.put(R.id.tv_title, 5);
		viewsWithIds.put(R.id.tv_close_day, 6);
		viewsWithIds.put(R.id.view6, 7);
		viewsWithIds.put(R.id.iv_support, 8);
		viewsWithIds.put(R.id.tv_mobile_helper_text, 9);
		viewsWithIds.put(R.id.et_phone, 10);
		viewsWithIds.put(R.id.btn_request, 11);
		viewsWithIds.put(R.id.iv_call, 12);
		viewsWithIds.put(R.id.tv_received_title, 13);
		viewsWithIds.put(R.id.tv_received_subtitle, 14);
		viewsWithIds.put(R.id.btn_continue2, 15);
		viewsWithIds.put(R.id.progress_request, 16);
		viewsWithIds.put(R.id.group_request, 17);
		viewsWithIds.put(R.id.group_back, 18);
		viewsWithIds.put(R.id.buy_course_holder_cl, 19);
		viewsWithIds.put(R.id.btn_remind_me, 20);
		viewsWithIds.put(R.id.btn_enroll_now, 21);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without keeping either; the result is true for every call.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to super, returning false means no field change
        // triggers a rebind.
        return false;
    }
}
