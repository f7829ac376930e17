/*
 * Binds a leaderboard row. mapBindings places the root and four ids into a five-slot array, and
 * the long constructor casts them into LeaderboardRowBaseBinding's fields while keeping slot 0 as
 * rootLayout. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under
 * the instance lock. After construction it is 1; executeBindings drops it to 0 without touching
 * any view, and it stays 0 until the next invalidateAll.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

public class LeaderboardRowBinding extends LeaderboardRowBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rank_tv, 1);
        sViewsWithIds.put(R.id.user_image_iv, 2);
        sViewsWithIds.put(R.id.user_name_tv, 3);
        sViewsWithIds.put(R.id.user_marks_tv, 4);
    }

    public final ConstraintLayout rootLayout;

    // pending-binding flags; -1 marks everything dirty
    public long mDirtyFlags = -1;

    public LeaderboardRowBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 and rank, image, name and marks at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LeaderboardRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers. Slot 4 (marks id) is
        // passed third and slot 3 (name id) fourth, so marks reach userMarksText and name reaches
        // userNameText.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaching the root before invalidateAll() lets the first rebind run on this binding's views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id and discards the value, so calling it never
        // schedules a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
