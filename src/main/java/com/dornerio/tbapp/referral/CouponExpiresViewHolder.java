/*
 * Renders one referral coupon row in a RecyclerView. bind fills the expiry text from a
 * remote-config template and picks the action button. A course id that is non-empty and not blank
 * gives an explore-course button, and anything else gives a get-pass button. Both click handlers
 * publish a Pair of the row's context and a ReferredCourse on ReferralEvents, and they differ only
 * in the boolean flag. Holders are built through the static Companion factory, which inflates the
 * layout held in layoutId.
 */
package com.dornerio.tbapp.referral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.models.referral.ReferredUser;
import com.dornerio.tbapp.models.referral.referAndEarnPopup.ReferredCourse;

import app.referral.ReferralEvents;

import databinding.ReferralCouponExpiresBinding;

import kotlin.text.StringsKt;

final public class CouponExpiresViewHolder extends RecyclerView.ViewHolder {
    public final ReferralCouponExpiresBinding binding;
    /**
     * Remote-config singleton captured at construction; its template is read again on every bind,
     * so each bind uses the current value.
     */
    public final RemoteConfigManager2 analytics;
    final public static CouponExpiresViewHolderFactory Companion = new CouponExpiresViewHolderFactory();
    public static final int layoutId;

    /**
     * Nothing is published when the item view has no context, so the click then does nothing.
     */
    public static final void onExploreCourseClick(CouponExpiresViewHolder holder, ReferredUser referredUser, View view) {
        Context context = holder.itemView.getContext();

        // The ReferredCourse flag is true for "explore course" and false for "get pass", which
        // tells the receiver of the Pair event which screen to open.
        if (context != null) {
            ReferralEvents.INSTANCE.publish(new Pair<>(context, new ReferredCourse(referredUser.getCourseId(), true)));
        }
    }

    public static final void onGetPassClick(CouponExpiresViewHolder holder, ReferredUser referredUser, View view) {
        Context context = holder.itemView.getContext();

        if (context != null) {
            ReferralEvents.INSTANCE.publish(new Pair<>(context, new ReferredCourse(referredUser.getCourseId(), false)));
        }
    }

    /**
     * getCourseId() is dereferenced directly, so it must be non-null. Example: an id of "  " has
     * length 2 but is blank, so the row gets the get-pass button.
     */
    public final void bind(final ReferredUser referredUser) {
        String discountPercentage = referredUser.getPercentage();

        this.binding.couponExpiresText.setText(this.formatExpiryText(discountPercentage));

        if (referredUser.getCourseId().length() > 0 && !StringsKt.isBlank(referredUser.getCourseId())) {
            this.binding.actionButton.setText(this.itemView.getContext().getString(R.string.explore_course));
            // The listener is replaced on each bind, so a recycled holder never keeps the previous
            // row's user.
            this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    CouponExpiresViewHolder.onExploreCourseClick(CouponExpiresViewHolder.this, referredUser, view);
                }
            });
        } else {
            this.binding.actionButton.setText(this.itemView.getContext().getString(R.string.get_pass));
            this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    CouponExpiresViewHolder.onGetPassClick(CouponExpiresViewHolder.this, referredUser, view);
                }
            });
        }

    }

    /**
     * Replaces every case-sensitive occurrence of {discountPercentage}; e.g. "Save
     * {discountPercentage}% now" with "20" gives "Save 20% now". A template without the
     * placeholder is returned unchanged.
     */
    public final String formatExpiryText(String discountPercentage) {
        String expiryText = this.analytics.getReferralCouponExpiresText();
        return StringsKt.replace(expiryText, "{discountPercentage}", discountPercentage, false);
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    static {
        layoutId = R.layout.referral_coupon_expires;
    }

    public CouponExpiresViewHolder(@NonNull ReferralCouponExpiresBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        this.analytics = RemoteConfigManager2.getInstance();
    }

    public final static class CouponExpiresViewHolderFactory {
        @NonNull
        public final CouponExpiresViewHolder create(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
            // attachToRoot is false so the RecyclerView, not the inflater, adds the row to its
            // parent.
            ReferralCouponExpiresBinding binding = DataBindingUtil.inflate(inflater,
                    getLayoutId(), viewGroup, false);

            return new CouponExpiresViewHolder(binding);
        }

        public CouponExpiresViewHolderFactory() {
        }

        public final int getLayoutId() {
            return CouponExpiresViewHolder.getLayoutId();
        }
    }
}
