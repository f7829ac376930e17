/*
 * Binds the same buy-course card as BuyCourseInfoBinding, but with only one included layout and no
 * coupon include, using a 15-slot map. The second constructor casts each slot into
 * DetailBaseBinding's fields and attaches only emptyStateInclude as a child. The dirty-flag
 * methods handle this binding's flags, then forward to that single include.
 */
package app.databinding7;

import android.view.View;

import com.dornerio.tbapp.ui.R;

public class BuyCourseInfoNoReferralBinding extends app.databinding7.DetailBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include under slot 0, placed in slot 2 and cast below to TitleSubtitleIconBinding.
        sIncludes.setIncludes(0, new String[]{"buy_course_info_hat_item"}, new int[]{2}, new int[]{R.layout.buy_course_info_hat_item});
        // From mainHolder_CL onward, slots sit one lower than in the referral version.
        // emi_available_status_tv also moves ahead of new_cost_tv and takes slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include16, 1);
        sViewsWithIds.put(R.id.mainHolder_CL, 3);
        sViewsWithIds.put(R.id.days_left_tv, 4);
        sViewsWithIds.put(R.id.emi_available_status_tv, 5);
        sViewsWithIds.put(R.id.new_cost_tv, 6);
        sViewsWithIds.put(R.id.old_cost_tv, 7);
        sViewsWithIds.put(R.id.buy_course_tv, 8);
        sViewsWithIds.put(R.id.coupon_applied_tv, 9);
        sViewsWithIds.put(R.id.apply_coupon_tv, 10);
        sViewsWithIds.put(R.id.coupon_barrier, 11);
        sViewsWithIds.put(R.id.referralStripLayout, 12);
        sViewsWithIds.put(R.id.icon_iv, 13);
        sViewsWithIds.put(R.id.information_tv, 14);
    }

    public BuyCourseInfoNoReferralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the highest slot, 14, plus one, so the array exactly fits the ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public BuyCourseInfoNoReferralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument that BuyCourseInfoBinding fills from bindings[3] gets null here. The other
        // views come from their shifted slots; for example, buy_course_tv comes from bindings[8]
        // instead of 9.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (app.databinding7.TitleSubtitleIconBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , null
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        );
        this.contentLayout.setTag(null);
        // Only emptyStateInclude is attached, and every method below forwards to it alone.
        setContainedBinding(this.emptyStateInclude);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4L and schedules the first rebind, after
        // every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work for hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        emptyStateInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a concurrent invalidateAll is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyStateInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change marks this binding dirty.
        return false;
    }
}
