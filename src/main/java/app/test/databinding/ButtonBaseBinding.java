/*
 * Keeps final references to a button, a text view and a nested binding for one layout, each set
 * once by the constructor after ViewDataBinding is initialised.
 */
package app.test.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public final Button confirmButton;

    /**
     * Typed as a binding class, not a View, so a subclass passes a binding object here.
     */
    public final PlaceholderViewBinding headerInclude;

    public final TextView messageText;

    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton
            , PlaceholderViewBinding headerInclude
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.headerInclude = headerInclude;
        this.messageText = messageText;
    }
}
