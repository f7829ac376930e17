/*
 * Binds an inflated layout of thirteen identified views plus a root to the view fields declared in
 * MainTabsBinding. The root-only constructor asks mapBindings for a 14-slot array built from the
 * static id table. The array constructor casts each slot into the superclass constructor, clears
 * the tag on mainContent, records this binding on the root and marks itself dirty. The single
 * dirtyFlags word is shared by three methods: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class CourseNotesChatBinding extends MainTabsBinding {

	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewsWithIds;
	/**
	 * Starts at -1, which is nonzero, so hasPendingBindings() returns true even before the
	 * constructor's invalidateAll() sets it to 1; only 0 means nothing is pending.
	 */
	public long dirtyFlags = -1;

	public CourseNotesChatBinding(DataBindingComponent bindingComponent, View root) {
		// 14 slots: index 0 plus the thirteen ids registered below as 1 to 13. Adding an id to the
		// table means raising this count with it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
	}

	public CourseNotesChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[8]
				, (TabLayout) bindings[3]
				, (ImageView) bindings[11]
				, (ImageView) bindings[10]
				, (ViewPager2) bindings[12]
				, (ConstraintLayout) bindings[0]
				, (ConstraintLayout) bindings[4]
				, (TextView) bindings[5]
				, (MaterialCardView) bindings[1]
				, (MaterialButton) bindings[6]
				, (FloatingActionButton) bindings[13]
				, (ConstraintLayout) bindings[7]
				, (MaterialButton) bindings[9]
				, (View) bindings[2]
		);
		this.mainContent.setTag(null);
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
			// The flag is set inside the lock, and requestRebind() is called after the lock is released.
			dirtyFlags = 1;
		}
		requestRebind();
	}

	static {
		includedLayouts = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.livechat_notes_card, 1);
		viewsWithIds.put(R.id.view5, 2);
		viewsWithIds.put(R.id.chat_notes_tab, 3);
		viewsWithIds.put(R.id.invite_friends, 4);
		viewsWithIds.put(R.id.invite_friends_tv, 5);
		viewsWithIds.put(R.id.request_button, 6);
		viewsWithIds.put(R.id.update_box, 7);
		viewsWithIds.put(R.id.app_update_text, 8);
		viewsWithIds.put(R.id.update_now_button, 9);
		viewsWithIds.put(R.id.close_invite, 10);
		viewsWithIds.put(R.id.close_box, 11);
		viewsWithIds.put(R.id.course_notes_chat_vp, 12);
		viewsWithIds.put(R.id.takeScreenshotVpFab, 13);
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
