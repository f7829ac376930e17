/*
 * Exposes the views of a payment details layout as final fields, including three nested bindings
 * for included layouts (headerBinding, footerBinding and bottomSheetBinding). Alongside them sit
 * text views, an action button, a list and a divider. A concrete subclass resolves every view and
 * nested binding and passes them in, and the constructor stores each one once without binding
 * anything itself.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentDetailsBinding extends ViewDataBinding {
    /**
     * Parameters follow no alphabetical order, so callers must match them by position. Several
     * parameters are TextView, so swapping two of them still compiles.
     */
    public PaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, EmptyStateBaseBinding headerBinding, TextView titleText,
        TextView subtitleText, LinearButtonBinding footerBinding, TextView amountText,
        TextView descriptionText, MaterialButton actionButton,
        ProgressBarBinding bottomSheetBinding, RecyclerView itemList, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerBinding = footerBinding;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.bottomSheetBinding = bottomSheetBinding;
        this.itemList = itemList;
        this.divider = divider;
    }

    /**
     * This is separate from the _root view handed to ViewDataBinding; it holds the
     * ConstraintLayout passed in as root.
     */
    public final ConstraintLayout root;

    public final EmptyStateBaseBinding headerBinding;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearButtonBinding footerBinding;

    public final TextView amountText;

    public final TextView descriptionText;

    public final MaterialButton actionButton;

    public final ProgressBarBinding bottomSheetBinding;

    public final RecyclerView itemList;

    public final View divider;
}
