/*
 * Abstract binding for a coupon row. It stores a ConstraintLayout root, title, subtitle and action
 * TextViews and an icon, and holds two layout variables, a TestPassCouponItem and a
 * CouponCallback. Implementing setCoupon and setHandler is left to a subclass. Unlike most holders
 * in this package, its view fields are marked @Nullable.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.mockTest.TestPassCouponItem;

import coupon.CouponCallback;

public abstract class CouponItemBinding extends ViewDataBinding {
    @Nullable
    public final TextView actionText;
    @Nullable
    public final ConstraintLayout root;
    @Nullable
    public final ImageView icon;
    @Nullable
    public final TextView subtitleText;
    @Nullable
    public final TextView titleText;
    /**
     * Variable state for a subclass to read and write; both fields stay null until assigned.
     */
    public TestPassCouponItem mCoupon;
    public CouponCallback mHandler;

    public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, TextView titleText, TextView subtitleText, ImageView icon
        , TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.actionText = actionText;
    }
    public abstract void setHandler(@Nullable CouponCallback Handler);
    public abstract void setCoupon(@Nullable TestPassCouponItem Coupon);
}
