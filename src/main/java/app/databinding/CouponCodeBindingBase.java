/*
 * Base class exposing the coupon row's views as final fields. The five view parameters arrive in
 * field order: apply container, remove text, code text, more-offers text, tick. A subclass must
 * pass them in exactly that sequence, because swapping two of the TextViews still compiles but
 * binds the wrong views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CouponCodeBindingBase extends ViewDataBinding {

    public final ConstraintLayout couponApplyCl;

    public final TextView couponCodeRemoveTv;

    public final TextView couponCodeTv;

    public final TextView moreOfferTv;

    public final ImageView tickIv;

    public CouponCodeBindingBase(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.couponApplyCl = constraintLayout;
        this.couponCodeRemoveTv = textView;
        this.couponCodeTv = textView2;
        this.moreOfferTv = textView3;
        this.tickIv = imageView;
    }
}
