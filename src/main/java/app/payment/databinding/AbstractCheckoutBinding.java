/*
 * Holds typed references to the views of a checkout layout, so callers reach each view through a
 * field instead of looking it up by id. A subclass supplies the views, as the concrete bindings
 * elsewhere in this package do from the array that ViewDataBinding.mapBindings fills. The
 * constructor hands the root, the binding component and the local field count to ViewDataBinding
 * and then stores each view in its public final field.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Being abstract, this class gets its views only from a subclass that knows the layout. Because
 * the fields are final, each reference is set once in the constructor and cannot be replaced
 * later.
 */
public abstract class AbstractCheckoutBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout headerContainer;
    public final CardView cardView;
    public final ConstraintLayout contentContainer;
    public final ImageView leadingIcon;
    public final LinearLayout infoRow;
    public final ImageView trailingIcon;
    public final TextView titleText;
    public final ImageView statusIcon;
    public final TextView amountText;
    public final ImageView badgeIcon;
    public final TextView detailText;
    public final ImageView closeIcon;
    public final TextView priceText;
    public final RecyclerView itemsList;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    /**
     * Each argument is stored under its own parameter name. There are five ImageView and nine
     * TextView parameters, so a caller that swaps two of the same type still compiles but wires
     * the wrong view to the field.
     */
    public AbstractCheckoutBinding(Object _bindingComponent, View _root, int localFieldCount, Button actionButton, ConstraintLayout headerContainer, CardView cardView, ConstraintLayout contentContainer, ImageView leadingIcon, LinearLayout infoRow, ImageView trailingIcon, TextView titleText, ImageView statusIcon, TextView amountText, ImageView badgeIcon, TextView detailText, ImageView closeIcon, TextView priceText, RecyclerView itemsList, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
         // localFieldCount sizes the listener slots that ViewDataBinding keeps for observed
         // fields. Here it is passed through unchanged from the subclass.
         super(_bindingComponent, _root, localFieldCount);
        this.actionButton = actionButton;
        this.headerContainer = headerContainer;
        this.cardView = cardView;
        this.contentContainer = contentContainer;
        this.leadingIcon = leadingIcon;
        this.infoRow = infoRow;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.amountText = amountText;
        this.badgeIcon = badgeIcon;
        this.detailText = detailText;
        this.closeIcon = closeIcon;
        this.priceText = priceText;
        this.itemsList = itemsList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
}
