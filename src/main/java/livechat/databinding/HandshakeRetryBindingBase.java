/*
 * Abstract binding base holding the root LinearLayout that both handshake retry bindings pass from
 * slot 0 of their mapped array.
 */
package livechat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HandshakeRetryBindingBase extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public HandshakeRetryBindingBase(Object obj, View view, int i11, LinearLayout linearLayout) {
        super(obj, view, i11);
        this.rootLayout = linearLayout;
    }
}
