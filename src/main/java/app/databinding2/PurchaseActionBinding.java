/*
 * Abstract binding base exposing title, subtitle and caption TextViews plus a MaterialButton. A
 * subclass locates the views and passes them in constructor order (subtitle, title, button,
 * caption), and each is stored in a final field once the base is initialized.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PurchaseActionBinding extends ViewDataBinding {

    // region views
    public final TextView subtitleText;
    public final TextView captionText;
    public final MaterialButton actionButton;
    public final TextView titleText;
    // endregion

    // region default constructor
    // call super class constructor with necessary args
    public PurchaseActionBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleText, TextView titleText, MaterialButton actionButton, TextView captionText) {
        // Base initialization must precede the field writes, and the binding component, root and
        // local field count pass through unchanged.
        super(bindingComponent, root, localFieldCount);

        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.captionText = captionText;
    }
    // endregion
}
