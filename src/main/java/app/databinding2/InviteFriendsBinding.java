/*
 * Connects an inflated layout of fifteen identified views and its root to the fields inherited
 * from CourseCardBinding2. Construction runs in two steps. First, mapBindings fills a 16-slot
 * array from the static id table. Then the array constructor casts each slot into the superclass
 * constructor, clears footerLayout's tag, records this binding on the root and calls
 * invalidateAll. No variables or observable fields are bound, so dirtyFlags only moves between
 * being set by invalidateAll and being cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class InviteFriendsBinding extends CourseCardBinding2 {

	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewsWithIds;
	/**
	 * The initial -1 is nonzero, so a binding queried before invalidateAll() already reports
	 * pending work.
	 */
	public long dirtyFlags = -1;

	public InviteFriendsBinding(DataBindingComponent bindingComponent, View root) {
		// 16 = slot 0 plus ids 1 to 15 from the static block. The count must track the highest
		// registered index plus one.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
	}

	public InviteFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[7]
				, (TextView) bindings[9]
				, (MaterialCardView) bindings[2]
				, (ConstraintLayout) bindings[14]
				, (TextView) bindings[15]
				, (ImageView) bindings[1]
				, (ImageView) bindings[6]
				, (ImageView) bindings[12]
				, (TextView) bindings[13]
				, (ImageView) bindings[3]
				, (TextView) bindings[4]
				, (TextView) bindings[5]
				, (ConstraintLayout) bindings[0]
				, (ImageView) bindings[8]
				, (TextView) bindings[11]
				, (ImageView) bindings[10]
		);
		this.footerLayout.setTag(null);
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
			// Setting 1 under the lock makes hasPendingBindings() report pending work until executeBindings() clears it.
			dirtyFlags = 1;
		}
		requestRebind();
	}

	static {
		includedLayouts = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.cross_iv, 1);
		viewsWithIds.put(R.id.card_cv, 2);
		viewsWithIds.put(R.id.illustration, 3);
		viewsWithIds.put(R.id.invite_friends_tv, 4);
		viewsWithIds.put(R.id.invite_subheading_tv, 5);
		viewsWithIds.put(R.id.first_tick_iv, 6);
		viewsWithIds.put(R.id.analyze_score_tv, 7);
		viewsWithIds.put(R.id.second_tick_iv, 8);
		viewsWithIds.put(R.id.boost_prep_tv, 9);
		viewsWithIds.put(R.id.third_tick_iv, 10);
		viewsWithIds.put(R.id.study_together_tv, 11);
		viewsWithIds.put(R.id.fourth_tick_iv, 12);
		viewsWithIds.put(R.id.get_awards_tv, 13);
		viewsWithIds.put(R.id.challenge_now_cl, 14);
		viewsWithIds.put(R.id.challenge_text, 15);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing it, and answers true on every call.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
