/*
 * Base binding for the live test registration dialog: a subclass passes in the email EditText and
 * the submit Button, which the constructor stores unchanged in final fields. No data is bound at
 * this level.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of register_for_test_dialog_fragment: the email field and the submit button of
 * RegisterForLiveTestDialogFragment.
 */
public abstract class RegisterForTestDialogFragmentBinding extends ViewDataBinding {

    public final EditText emailInput;
    public final Button submitButton;

    public RegisterForTestDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            EditText emailInput, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.submitButton = submitButton;
    }
}
