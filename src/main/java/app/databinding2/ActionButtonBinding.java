/*
 * Abstract holder that keeps a material button and a text view for subclasses; the first three
 * constructor arguments go unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.TextView titleText;
    /**
     * Both views must arrive already resolved, since these final fields are assigned only here.
     */
    public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

}
