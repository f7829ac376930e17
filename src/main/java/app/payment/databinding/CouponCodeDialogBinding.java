/*
 * Binds the views of a coupon code dialog and inflates its layout. The views are an apply button,
 * a text input layout, an edit text and a message text. inflate(inflater) forwards to the
 * two-argument form with DataBindingUtil's default component. That form inflates
 * R.layout.dilaog_coupon_code with no parent and casts the result to this type.
 */
package app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dornerio.tbapp.payment.R;

public abstract class CouponCodeDialogBinding extends ViewDataBinding {

    public final MaterialButton applyButton;
    public final TextInputLayout codeInputLayout;
    public final AppCompatEditText codeEditText;
    public final TextView messageText;

    public CouponCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton applyButton, TextInputLayout codeInputLayout, AppCompatEditText codeEditText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.codeInputLayout = codeInputLayout;
        this.codeEditText = codeEditText;
        this.messageText = messageText;
    }

    public static CouponCodeDialogBinding inflate(LayoutInflater inflater) {
        return CouponCodeDialogBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponCodeDialogBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach set to false returns a root that belongs to no container. The
        // caller adds it, for example as a dialog's content view. The cast throws
        // ClassCastException if the layout's binding is not this type.
        return (CouponCodeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dilaog_coupon_code, null, false, component);
    }
}
