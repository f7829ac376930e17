/*
 * Resolves the pass card's 26 views from the inflated tree and hands them to PassCardBinding. A
 * static table assigns each view id a slot from 1 to 26, and construction maps the tree into 27
 * slots. Slots 1 to 26 go up in the superclass's alphabetical parameter order, slot 0 is kept as
 * the root, and the binding is marked dirty. No expressions are bound, so a rebind only clears the
 * dirty flag.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.payment.R;

public class PassCardBindingImpl extends PassCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at first, so the binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A new view needs three matching changes: a fresh slot here, a matching count in
        // mapBindings, and a matching cast in the constructor.
        sViewsWithIds.put(R.id.passCard, 1);
        sViewsWithIds.put(R.id.pass_maincard_container_cl, 2);
        sViewsWithIds.put(R.id.radioPassSelect, 3);
        sViewsWithIds.put(R.id.payment_failed_state_iv, 4);
        sViewsWithIds.put(R.id.pass_title_cl, 5);
        sViewsWithIds.put(R.id.pass_title_tv, 6);
        sViewsWithIds.put(R.id.imageView17, 7);
        sViewsWithIds.put(R.id.validityTv, 8);
        sViewsWithIds.put(R.id.bestOfferTv, 9);
        sViewsWithIds.put(R.id.offerTv, 10);
        sViewsWithIds.put(R.id.old_price_tv, 11);
        sViewsWithIds.put(R.id.new_price_tv, 12);
        sViewsWithIds.put(R.id.coupon_applied_container_cl, 13);
        sViewsWithIds.put(R.id.tick_animation_lav, 14);
        sViewsWithIds.put(R.id.offer_applied_tv, 15);
        sViewsWithIds.put(R.id.your_saving_tv, 16);
        sViewsWithIds.put(R.id.rupees_tv, 17);
        sViewsWithIds.put(R.id.celebration_animation_lav, 18);
        sViewsWithIds.put(R.id.coupon_description_tv, 19);
        sViewsWithIds.put(R.id.offer_layout, 20);
        sViewsWithIds.put(R.id.coupon_offer_timer, 21);
        sViewsWithIds.put(R.id.lucky_deal_timer_tv, 22);
        sViewsWithIds.put(R.id.timer_card, 23);
        sViewsWithIds.put(R.id.timer_iv, 24);
        sViewsWithIds.put(R.id.lucky_deal_timer, 25);
        sViewsWithIds.put(R.id.offer_icon_iv, 26);
    }

    public PassCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots: slot 0 for the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public PassCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not by number. bestOfferTv, the first parameter, is
        // slot 9 because R.id.bestOfferTv maps to 9, while passCard, slot 1, is the fifteenth
        // parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (LottieAnimationView) bindings[18]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (ImageView) bindings[7]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (ImageView) bindings[26]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (MaterialCardView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (RadioButton) bindings[3]
            , (TextView) bindings[17]
            , (LottieAnimationView) bindings[14]
            , (MaterialCardView) bindings[23]
            , (ImageView) bindings[24]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value makes hasPendingBindings report
                // true.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it; nothing in executeBindings reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
