/*
 * Holds final handles to an icon and a message text view, set once through the constructor for the
 * subclass to fill.
 */
package app.login.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OtpNotDetectedBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView messageText;

    /**
     * The icon comes before the message in the argument list.
     */
    public OtpNotDetectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.messageText = messageText;
    }

}
