/*
 * Binds an inflated layout of thirteen identified views and its RelativeLayout root to
 * SearchResultsBinding2's fields, keeping the root in its own profileRoot field. mapBindings fills
 * a 14-slot array from the static id table. The array constructor passes slots 1 to 13 to the
 * superclass in its parameter order and takes slot 0 as profileRoot. It then clears that view's
 * tag, records the binding on the root and marks itself dirty. hasPendingBindings stays true until
 * executeBindings clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class UserProfileBinding extends SearchResultsBinding2 {

	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewsWithIds;
	/**
	 * The only view held outside the superclass; it is assigned from slot 0 after super() returns.
	 */
	public final RelativeLayout profileRoot;
	public long dirtyFlags = -1;

	public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
		// 14 = slot 0 for profileRoot plus ids 1 to 13 registered below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
	}

	public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[10]
				, (RelativeLayout) bindings[1]
				, (RecyclerView) bindings[13]
				, (TextView) bindings[5]
				, (RelativeLayout) bindings[2]
				, (TextView) bindings[8]
				, (ImageView) bindings[4]
				, (MaterialCardView) bindings[3]
				, (TextView) bindings[7]
				, (TextView) bindings[9]
				, (ImageView) bindings[6]
				, (TextView) bindings[11]
				, (TextView) bindings[12]
		);
		// A root that is not a RelativeLayout fails this cast with ClassCastException during
		// construction.
		this.profileRoot = (RelativeLayout) bindings[0];
		this.profileRoot.setTag(null);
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
		viewsWithIds.put(R.id.profile_layout, 1);
		viewsWithIds.put(R.id.user_detail_rl, 2);
		viewsWithIds.put(R.id.user_image_cv, 3);
		viewsWithIds.put(R.id.user_image, 4);
		viewsWithIds.put(R.id.tv_user_image_initial, 5);
		viewsWithIds.put(R.id.user_type_icon, 6);
		viewsWithIds.put(R.id.user_name, 7);
		viewsWithIds.put(R.id.user_email, 8);
		viewsWithIds.put(R.id.user_phone, 9);
		viewsWithIds.put(R.id.green_tick, 10);
		viewsWithIds.put(R.id.verify_add_label, 11);
		viewsWithIds.put(R.id.view_profile_tv, 12);
		viewsWithIds.put(R.id.rv_menu, 13);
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
