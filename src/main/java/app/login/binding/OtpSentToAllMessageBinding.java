/*
 * Holds final handles to three text views, a message, a secondary line and a hint, assigned once
 * by the constructor.
 */
package app.login.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OtpSentToAllMessageBinding extends ViewDataBinding {

    public final TextView hintText;

    public final TextView messageText;

    public final TextView secondaryText;

    /**
     * The arguments arrive as message, secondary, hint, which is not the field order.
     */
    public OtpSentToAllMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText, TextView secondaryText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.messageText = messageText;
        this.secondaryText = secondaryText;
    }

}
