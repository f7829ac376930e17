/*
 * Keeps the offer sheet's views as public final fields that its concrete subclass supplies once,
 * at construction. The coupon box's five views arrive as flat constructor arguments and are
 * regrouped into one CouponLayout holder, so callers reach them through couponLayout rather than
 * as top-level fields.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the sheet that offers a coupon after a failed payment
 * (layout/payment_retry_with_coupon_bottomsheet): the offer's picture and texts, the coupon box with
 * the discount and the prices, the close cross and the join button.
 */
public abstract class CoachingBannerBaseBinding extends ViewDataBinding {

    public final ConstraintLayout thumbnailLayout;
    public final ImageView adLogoIv;
    public final TextView subtitleTv;
    public final TextView richTextTv;
    /**
     * Not a binding but a plain holder built in the constructor, so it has no invalidation or
     * pending-binding calls of its own.
     */
    public final CouponLayout couponLayout;
    public final ImageView crossIv;
    public final Button joinCoachingBtn;

    /** The coupon box's views (coupon_layout). */
    public static final class CouponLayout {
        /**
         * The box's own root view, passed in as the constructor's couponLayout argument.
         */
        public final ConstraintLayout root;
        public final TextView discountTv;
        public final TextView titleTv;
        public final TextView oldPriceTv;
        public final TextView priceTv;

        public CouponLayout(ConstraintLayout root, TextView discountTv, TextView titleTv, TextView oldPriceTv, TextView priceTv) {
            this.root = root;
            this.discountTv = discountTv;
            this.titleTv = titleTv;
            this.oldPriceTv = oldPriceTv;
            this.priceTv = priceTv;
        }
    }

    protected CoachingBannerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout thumbnailLayout, ImageView adLogoIv, TextView subtitleTv, TextView richTextTv,
            ConstraintLayout couponLayout, TextView discountTv, TextView titleTv, TextView oldPriceTv, TextView priceTv,
            ImageView crossIv, Button joinCoachingBtn) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailLayout = thumbnailLayout;
        this.adLogoIv = adLogoIv;
        this.subtitleTv = subtitleTv;
        this.richTextTv = richTextTv;
        // Wraps the five box views in argument order; since discountTv, titleTv, oldPriceTv and
        // priceTv are all TextViews, a subclass passing them in another order would compile and
        // silently mislabel them.
        this.couponLayout = new CouponLayout(couponLayout, discountTv, titleTv, oldPriceTv, priceTv);
        this.crossIv = crossIv;
        this.joinCoachingBtn = joinCoachingBtn;
    }
}
