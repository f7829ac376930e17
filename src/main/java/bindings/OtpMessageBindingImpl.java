package bindings;

import android.view.View;

import com.dornerio.tbapp.login.R;

/**
 * Binding of an OTP message strip (layout/include_otp_message) included in the login OTP screen:
 * the screen's binding hands over the strip's root, whose message and close button it holds.
 */
public class OtpMessageBindingImpl extends OtpMessageBinding {

    public OtpMessageBindingImpl(View root) {
        super(null, root, 0, root.findViewById(R.id.message_tv), root.findViewById(R.id.close_btn));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
