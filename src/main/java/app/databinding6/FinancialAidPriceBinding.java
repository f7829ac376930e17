/*
 * Base binding holding seven views of one layout plus EmiPriceBinding, a nested binding for an
 * included layout. The constructor runs the ViewDataBinding setup and then assigns each field
 * once. A subclass supplies every reference and decides the local field count.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FinancialAidPriceBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView totalPriceText;

    @NonNull
    public final ImageView rupeeIcon;

    /**
     * This is a binding object, not a view; its own views and bind cycle belong to
     * EmiPriceBinding.
     */
    @NonNull
    public final EmiPriceBinding emiBinding;

    @NonNull
    public final TextView inclusiveText;

    /**
     * Parameters are positional, and two of them are TextViews next to each other in the list, so
     * swapping them compiles but stores the wrong view.
     */
    public FinancialAidPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView, TextView titleText, ConstraintLayout rootLayout,
            LinearLayout priceLayout, TextView totalPriceText, ImageView rupeeIcon,
            EmiPriceBinding emiBinding, TextView inclusiveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.priceLayout = priceLayout;
        this.totalPriceText = totalPriceText;
        this.rupeeIcon = rupeeIcon;
        this.emiBinding = emiBinding;
        this.inclusiveText = inclusiveText;
    }

}
