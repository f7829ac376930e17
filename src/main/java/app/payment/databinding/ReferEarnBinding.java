/*
 * Wires the refer-and-earn layout into typed fields. mapBindings gathers sixteen views into an
 * array: slot 0 becomes this class's root ConstraintLayout, and slots 1 to 15 are passed to the
 * base class in its constructor's parameter order. After clearing the root tag and attaching to
 * the root view, the constructor requests a first pass through invalidateAll. The layout binds no
 * variables or observable fields, so the binding pass does nothing beyond clearing the dirty flag.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class ReferEarnBinding extends ReferEarnBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ReferEarnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the base constructor's parameter order. For example,
        // the copied-coupon button is the fifth argument and comes from slot 14, while the
        // shown-coupon button is the sixth and comes from slot 13. Every index here must agree
        // with the id map in the static block, or a view lands in the wrong field or a cast fails.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[6], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[12], (Button) bindings[14], (Button) bindings[13], (LinearLayout) bindings[15], (TextView) bindings[9], (ConstraintLayout) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[10], (ImageView) bindings[7], (ImageView) bindings[3], (TextView) bindings[11], (ImageView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Assigns each of the fifteen ids a distinct slot from 1 to 15.
        viewsWithIds.put(R.id.back_arrow_refer_iv, 1);
        viewsWithIds.put(R.id.refer_earn_Strip_CL, 2);
        viewsWithIds.put(R.id.strip_giftBox_IV, 3);
        viewsWithIds.put(R.id.referEarn_TV, 4);
        viewsWithIds.put(R.id.top_right_coins_iv, 5);
        viewsWithIds.put(R.id.bottom_left_coins_iv, 6);
        viewsWithIds.put(R.id.referral_iv, 7);
        viewsWithIds.put(R.id.bottomcard_referral_cl, 8);
        viewsWithIds.put(R.id.main_heading_TV, 9);
        viewsWithIds.put(R.id.referral_item_root, 10);
        viewsWithIds.put(R.id.students_earned_tv, 11);
        viewsWithIds.put(R.id.buttons_cardview, 12);
        viewsWithIds.put(R.id.coupon_code_shown_button, 13);
        viewsWithIds.put(R.id.coupon_code_copied_button, 14);
        viewsWithIds.put(R.id.invite_friends_ll, 15);
    }

    public ReferEarnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root at 0 plus the fifteen mapped ids at 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, (ViewDataBinding.IncludedLayouts) includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pass as pending; executeBindings sets it back to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping it, since no variable is read during binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
