/*
 * Binds a referral card of sixteen views. Slot 0, the root ConstraintLayout, is kept here as
 * mRootLayout. Slots 1 to 15 are found by id and handed to ReferralCardBindingBase in that base's
 * parameter order. The bind cycle is one dirty flag: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it. setVariable and onFieldChange take part in no binding work here.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class ReferEarnCardBinding extends ReferralCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 leaves the new binding pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    public ReferEarnCardBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 16 covers slot 0 plus the fifteen id entries at slots 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public ReferEarnCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken in the base's order: 1, 6, 12, 14, 13, 7, 15, 9, 2, 4, 10, 5, 3, 11,
        // 8. Slot 14, coupon_code_copied_button, comes before slot 13, coupon_code_shown_button.
        // Swapping them would still compile, since both are Buttons. vertical_divider, slot 8, is
        // passed last and typed only as View.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[12], (Button) bindings[14], (Button) bindings[13], (TextView) bindings[7], (LinearLayout) bindings[15], (TextView) bindings[9], (ConstraintLayout) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[10], (ImageView) bindings[5], (ImageView) bindings[3], (TextView) bindings[11], (View) bindings[8]);
        // The root is not a base field, so it is stored here after super returns.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Called last, so the first bind is scheduled only once every field is set.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.back_arrow_refer_iv, 1);
        sViewsWithIds.put(R.id.refer_earn_Strip_CL, 2);
        sViewsWithIds.put(R.id.strip_giftBox_IV, 3);
        sViewsWithIds.put(R.id.referEarn_TV, 4);
        sViewsWithIds.put(R.id.referral_iv, 5);
        sViewsWithIds.put(R.id.bottomcard_referral_cl, 6);
        sViewsWithIds.put(R.id.courseTitle_tv, 7);
        sViewsWithIds.put(R.id.vertical_divider, 8);
        sViewsWithIds.put(R.id.main_heading_TV, 9);
        sViewsWithIds.put(R.id.referral_item_root, 10);
        sViewsWithIds.put(R.id.students_earned_tv, 11);
        sViewsWithIds.put(R.id.buttons_cardview, 12);
        sViewsWithIds.put(R.id.coupon_code_shown_button, 13);
        sViewsWithIds.put(R.id.coupon_code_copied_button, 14);
        sViewsWithIds.put(R.id.invite_friends_ll, 15);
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
