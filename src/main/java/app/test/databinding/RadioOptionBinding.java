/*
 * Binds a layout whose single bound view is a RadioButton, stored in the final optionRadio field
 * once the base binding is built.
 */
package app.test.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public final RadioButton optionRadio;

    public RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton optionRadio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionRadio = optionRadio;
    }
}
