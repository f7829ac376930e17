/*
 * Abstract binding for a coupon item with two variables, a CouponItem and a CouponItemListener,
 * each set through an abstract setter that subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.coupon.CouponItemListener;
import com.dornerio.tbapp.models.viewType.CouponItem;

public abstract class CouponBinding extends ViewDataBinding {


    public CouponItem coupon;

    public CouponItemListener handler;


    /**
     * Subclasses decide how the handler is stored and when the views rebind.
     */
    public abstract void setHandler(CouponItemListener handler);


    public abstract void setCoupon(CouponItem coupon);

    public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
