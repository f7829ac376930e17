/*
 * Abstract holder for a dialog layout's root, title, message, divider and one MaterialButton.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView messageView;
    public final View divider;
    public final MaterialButton actionButton;

    /**
     * Each view is stored unchanged in the field with the matching name. dataBindingInt goes to
     * ViewDataBinding, where it gives the number of observed local fields.
     */
    public DialogBinding(Object bindingComponent, View root, int dataBindingInt, ConstraintLayout rootLayout, TextView titleView
            , TextView messageView, View divider, MaterialButton actionButton) {
        super(bindingComponent, root, dataBindingInt);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.divider = divider;
        this.actionButton = actionButton;
    }
}
