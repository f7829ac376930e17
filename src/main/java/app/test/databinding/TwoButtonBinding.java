/*
 * Exposes two MaterialButtons and a message TextView from one layout as final fields, assigned
 * once in the constructor after the base ViewDataBinding is built.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView messageText;

    /**
     * primaryButton comes before secondaryButton; both share a type, so swapping them at the call
     * compiles but inverts the fields.
     */
    public TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               MaterialButton primaryButton, MaterialButton secondaryButton, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }
}
