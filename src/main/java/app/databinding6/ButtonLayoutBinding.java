/*
 * Abstract ViewDataBinding that keeps one MaterialButton in a final field; a subclass finds the
 * button in its layout and passes it in after the three superclass arguments.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public final MaterialButton button;

    public ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
          , MaterialButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
