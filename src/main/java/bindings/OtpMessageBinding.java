package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included OTP message strip of the login OTP screen (the "OTP sent" and
 * "OTP not received" notes): its message and close button.
 */
public abstract class OtpMessageBinding extends ViewDataBinding {
    public final TextView messageTv;
    public final ImageView closeBtn;

    public OtpMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageTv, ImageView closeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTv = messageTv;
        this.closeBtn = closeBtn;
    }
}
