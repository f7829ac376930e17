/*
 * Callback for a coupon list that reports either an apply action or a click on a CouponItem,
 * together with the view involved.
 */
package app.coupon;

import android.view.View;

import com.dornerio.tbapp.models.viewType.CouponItem;

public interface CouponItemListener {
    void onCouponApplied(View view, CouponItem couponItem);
    void onCouponClicked(View view, CouponItem couponItem);
}
