package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views CouponRedeemBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class InputFormBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton couponCodeButton;
    public final com.google.android.material.textfield.TextInputLayout constraintLayout;
    public final androidx.appcompat.widget.AppCompatEditText redeemCouponCodeEt;
    public final android.widget.TextView textView30;

    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton couponCodeButton,
            com.google.android.material.textfield.TextInputLayout constraintLayout,
            androidx.appcompat.widget.AppCompatEditText redeemCouponCodeEt,
            android.widget.TextView textView30) {
        super(bindingComponent, root, localFieldCount);
        this.couponCodeButton = couponCodeButton;
        this.constraintLayout = constraintLayout;
        this.redeemCouponCodeEt = redeemCouponCodeEt;
        this.textView30 = textView30;
    }
}
