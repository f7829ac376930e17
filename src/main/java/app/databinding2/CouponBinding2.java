package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of an included layout, as its including bindings cast it; the including binding hands
 * it the coupon item and the coupon callback.
 */
public abstract class CouponBinding2 extends ViewDataBinding {

    protected CouponBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHandler(coupons.CouponCallback handler);

    public abstract void setCoupon(com.dornerio.tbapp.models.mockTest.TestPassCouponItem coupon);
}
