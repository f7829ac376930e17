/*
 * Renders one coupon card that switches between a claim look and a claimed look, and wires taps to
 * apply or clear the coupon through two view models. bind sets the two texts, installs listeners
 * chosen from the coupon's current applied flag, then draws the matching state. Each of the two
 * state methods writes every property the other one changes (title, end icon visibility,
 * background, start icon, text colour), so a recycled holder shows nothing left over from its
 * previous coupon.
 */
package app.select.viewholders2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon;
import com.dornerio.tbapp.payment.applyCoupon.CouponSharedViewModel;
import com.dornerio.tbapp.resource_module.R;

import app.databinding6.HeaderCardBinding;

import couponcode.CouponCodeApplyViewModel;


public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    final public HeaderCardBinding binding;
    /**
     * Captured in the constructor before any state change, so showClaim can put back the layout's
     * own colours after showClaimed replaced them.
     */
    private final ColorStateList defaultActionTextColors;

    public CouponViewHolder(HeaderCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.defaultActionTextColors = binding.actionText.getTextColors();
    }

    public final void bind(Coupon coupon, String courseId, CouponCodeApplyViewModel couponCodeApplyViewModel, CouponSharedViewModel couponSharedViewModel) {
        this.binding.actionText.setText(coupon.getShortDesc());
        this.binding.subtitle.setText(coupon.getLongDesc());
        // Listeners are set before the state is drawn; both read coupon.isApplied(), so they agree
        // at bind time.
        setClickListeners(coupon, courseId, couponCodeApplyViewModel, couponSharedViewModel);
        if (coupon.isApplied()) {
            showClaimed();
        } else {
            showClaim();
        }
    }

    public final void showClaimed() {
        this.binding.headerTitle.setText(this.itemView.getContext().getString(R.string.coupon_claimed));
        this.binding.endIcon.setVisibility(View.VISIBLE);
        this.binding.getRoot().setBackgroundResource(R.drawable.coupon_bg);
        this.binding.startIcon.setImageResource(R.drawable.active_coupon_ic);
        // The claimed state greys the action text colour; showClaim restores the original colours.
        this.binding.actionText.setTextColor(Color.parseColor("#8a8a8a"));
    }

    public final void setClickListeners(Coupon coupon, String courseId, CouponCodeApplyViewModel couponCodeApplyViewModel, CouponSharedViewModel couponSharedViewModel) {
        // The title listener is chosen once per bind from the applied flag, and a tap that changes
        // the look does not swap it; the next bind installs a fresh one.
        if(coupon.isApplied()){
            binding.headerTitle.setOnClickListener(view -> {
                // Clearing the flag on the model object keeps a later rebind of this coupon in the
                // claim state.
                coupon.setApplied(false);
                couponSharedViewModel.reset();
                showClaim();
            });
        }else{
            // The card is marked claimed right after the apply call, without waiting for a result
            // from the view model, and coupon.isApplied() is left unchanged here.
            binding.headerTitle.setOnClickListener(view -> {
                // isSecure is left at its default, false
                couponCodeApplyViewModel.applyCoupon(coupon.getCode(), courseId, "", "course", "", false);
                showClaimed();
            });
        }

        // The end icon is visible only in the claimed state, so in practice this listener clears a
        // coupon that is shown as applied.
        binding.endIcon.setOnClickListener(view -> {
            coupon.setApplied(false);
            couponSharedViewModel.reset();
            showClaim();
        });
    }

    public final void showClaim() {
        // INVISIBLE rather than GONE keeps the icon's space, so the card layout does not shift
        // between the two states.
        this.binding.endIcon.setVisibility(View.INVISIBLE);
        this.binding.headerTitle.setText(this.itemView.getContext().getString(R.string.claim_coupon));
        this.binding.getRoot().setBackgroundResource(R.drawable.coupon_bg_red);
        this.binding.startIcon.setImageResource(R.drawable.inactive_coupon_ic);
        this.binding.actionText.setTextColor(defaultActionTextColors);
    }

    /**
     * Static shortcut to Companion.create for callers that do not go through the Companion
     * instance.
     */
    public static CouponViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
        return Companion.create(inflater, viewGroup);
    }

    public final static class Companion {
        public final CouponViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            HeaderCardBinding binding = (HeaderCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.dornerio.tbapp.select.R.layout.dynamic_coupon_course_item, viewGroup, false);
            return new CouponViewHolder(binding);
        }
    }
}
