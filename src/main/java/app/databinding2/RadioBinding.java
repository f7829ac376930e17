/*
 * Wraps a single RadioButton so that a layout with one radio option can be bound. It only stores
 * the view and adds no logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioBinding extends ViewDataBinding {
    public final RadioButton radioButton;

    public RadioBinding(Object bindingComponent, View root, int localFieldCount, RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }
}
