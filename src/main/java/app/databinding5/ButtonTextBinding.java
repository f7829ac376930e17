/*
 * Holds the button and text view of a bound layout as final fields. The constructor sets them
 * once, after the base binding is built from the component, root and local field count.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {


    public final com.google.android.material.button.MaterialButton button;
    public final android.widget.TextView textView;


    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView = textView;
    }

}
