/*
 * Turns a goal card layout into typed view fields and runs a data-binding cycle that binds
 * nothing. mapBindings collects the root MaterialCardView into slot 0 and seven id-matched views
 * into slots 1 to 7. The array constructor casts them into the base fields. invalidateAll sets
 * dirtyFlags to 1 and requests a rebind, whose executeBindings clears it again.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class GoalCardBinding extends GoalCardBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 1 is the inner view with id constraintlayout, not the root.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.constraintlayout, 1);
        viewsWithIds.put(R.id.goal_iv, 2);
        viewsWithIds.put(R.id.goal_name_tv, 3);
        viewsWithIds.put(R.id.students_iv, 4);
        viewsWithIds.put(R.id.target_enroll_info_tv, 5);
        viewsWithIds.put(R.id.students_preparing_tv, 6);
        viewsWithIds.put(R.id.view_more_btn, 7);
    }
    public long dirtyFlags = -1L;

    public GoalCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Eight slots: the root plus seven ids.
        this(component, root, mapBindings(component, root, 8, includes, viewsWithIds));
    }
    public GoalCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slots 5 and 6 cross over in the argument list: slot 6 (students_preparing_tv) is passed
        // before slot 5 (target_enroll_info_tv), matching the base parameter order.
        super(component, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dornerio.tbapp.customviews.StudentsImgsCircleView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // goalCard is slot 0, the root, so its mapping tag is the one cleared.
        this.goalCard.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
