/*
 * Holds the views of an order details layout: a status header, order and tracking ids, payment
 * type, delivery date, a note, a product list, the amount paid and a see-more row. Three fields
 * are bindings of included divider layouts rather than views, and the subclass registers them and
 * forwards rebinds to them. The constructor passes the root, component and local field count to
 * ViewDataBinding and then copies each argument into its public final field.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.databinding7.PlaceholderViewBinding;

public abstract class AbstractOrderDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout summaryContainer;
    public final ConstraintLayout deliveryDateContainer;
    public final TextView deliveryDateText;
    public final ConstraintLayout bodyContainer;
    /**
     * Each divider is a nested PlaceholderViewBinding. The subclass decides which included slot
     * feeds which of the three fields, so the names first, second and third do not follow their
     * order in the layout.
     */
    public final PlaceholderViewBinding firstDividerBinding;
    public final PlaceholderViewBinding secondDividerBinding;
    public final PlaceholderViewBinding thirdDividerBinding;
    public final TextView noteReasonText;
    public final TextView noteText;
    public final TextView orderIdLabel;
    public final TextView orderIdValue;
    public final TextView paymentDateText;
    public final TextView paymentMessageText;
    public final TextView paymentStatusText;
    public final TextView paymentTypeLabel;
    public final TextView paymentTypeValue;
    /**
     * Only the RecyclerView reference is kept here; this class sets no adapter or items on it.
     */
    public final RecyclerView productsList;
    public final ConstraintLayout seeMoreContainer;
    public final ImageView seeMoreIcon;
    public final TextView seeMoreText;
    public final ImageView statusIcon;
    public final MaterialButton trackOrderButton;
    public final TextView trackingIdLabel;
    public final TextView trackingIdValue;
    public final ConstraintLayout upperContainer;
    public final TextView youPaidLabel;
    public final TextView youPaidValue;

    /**
     * Twenty-seven view and binding parameters follow localFieldCount, and most of them are
     * TextViews. Callers must keep the exact positional order, because a swapped pair still
     * compiles and puts text in the wrong view.
     */
    public AbstractOrderDetailsBinding(Object _bindingComponent, View _root, int localFieldCount, ConstraintLayout summaryContainer, ConstraintLayout deliveryDateContainer, TextView deliveryDateText, ConstraintLayout bodyContainer, PlaceholderViewBinding firstDividerBinding, PlaceholderViewBinding secondDividerBinding, PlaceholderViewBinding thirdDividerBinding, TextView noteReasonText, TextView noteText, TextView orderIdLabel, TextView orderIdValue, TextView paymentDateText, TextView paymentMessageText, TextView paymentStatusText, TextView paymentTypeLabel, TextView paymentTypeValue, RecyclerView productsList, ConstraintLayout seeMoreContainer, ImageView seeMoreIcon, TextView seeMoreText, ImageView statusIcon, MaterialButton trackOrderButton, TextView trackingIdLabel, TextView trackingIdValue, ConstraintLayout upperContainer, TextView youPaidLabel, TextView youPaidValue) {
         super(_bindingComponent, _root, localFieldCount);
        this.summaryContainer = summaryContainer;
        this.deliveryDateContainer = deliveryDateContainer;
        this.deliveryDateText = deliveryDateText;
        this.bodyContainer = bodyContainer;
        this.firstDividerBinding = firstDividerBinding;
        this.secondDividerBinding = secondDividerBinding;
        this.thirdDividerBinding = thirdDividerBinding;
        this.noteReasonText = noteReasonText;
        this.noteText = noteText;
        this.orderIdLabel = orderIdLabel;
        this.orderIdValue = orderIdValue;
        this.paymentDateText = paymentDateText;
        this.paymentMessageText = paymentMessageText;
        this.paymentStatusText = paymentStatusText;
        this.paymentTypeLabel = paymentTypeLabel;
        this.paymentTypeValue = paymentTypeValue;
        this.productsList = productsList;
        this.seeMoreContainer = seeMoreContainer;
        this.seeMoreIcon = seeMoreIcon;
        this.seeMoreText = seeMoreText;
        this.statusIcon = statusIcon;
        this.trackOrderButton = trackOrderButton;
        this.trackingIdLabel = trackingIdLabel;
        this.trackingIdValue = trackingIdValue;
        this.upperContainer = upperContainer;
        this.youPaidLabel = youPaidLabel;
        this.youPaidValue = youPaidValue;
    }
}
