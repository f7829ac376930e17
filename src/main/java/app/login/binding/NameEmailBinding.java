/*
 * Holds final handles to a form with name and email inputs, their labels and error texts, and a
 * start button, all supplied by the subclass constructor.
 */
package app.login.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NameEmailBinding extends ViewDataBinding {

    public final EditText emailInput;

    public final TextView emailText;

    public final TextView emailErrorText;

    public final Button letStartedButton;

    public final EditText nameInput;

    public final TextView nameErrorText;

    public final TextView nameText;

    /**
     * The arguments follow a fixed order that differs from the field order, with the name error
     * before the name input; the subclass must pass the views in exactly this sequence.
     */
    public NameEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText emailInput, TextView emailText, TextView emailErrorText, Button letStartedButton
        , TextView nameErrorText, EditText nameInput, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailText = emailText;
        this.emailErrorText = emailErrorText;
        this.letStartedButton = letStartedButton;
        this.nameErrorText = nameErrorText;
        this.nameInput = nameInput;
        this.nameText = nameText;
    }

}
