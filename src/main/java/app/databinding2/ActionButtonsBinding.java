/*
 * Keeps direct references to a MaterialButton and two TextViews for a data-binding layout. A
 * subclass finds the views and passes them in, and the constructor hands the binding component,
 * root and local field count to ViewDataBinding before storing the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    // region views
    public final TextView textView1;
    public final TextView textView2;
    public final MaterialButton button;
    // endregion

    // region default constructor
    // call super class constructor with necessary args
    public ActionButtonsBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, TextView textView1, TextView textView2) {
        super(bindingComponent, root, localFieldCount);

        // The fields are assigned in a different order from the parameters. The constructor's
        // parameter order (button, then the two texts) is what a subclass must follow.
        this.button = button;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
    // endregion
}
