/*
 * Exposes a summary card's MaterialCardView, its header and details rows, four header labels, four
 * summary labels and a title as final fields. The constructor only stores the views it receives,
 * so all binding work is left to a subclass.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SummaryCardBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final LinearLayout detailsLayout;
    public final TextView headerLabelFour;
    public final TextView headerLabelOne;
    public final TextView headerLabelThree;
    public final TextView headerLabelTwo;
    public final LinearLayout headerLayout;
    public final TextView summaryLabelFour;
    public final TextView summaryLabelOne;
    public final TextView summaryLabelThree;
    public final TextView summaryLabelTwo;
    public final ConstraintLayout summaryLayout;
    public final TextView titleTv;

    /**
     * The arguments interleave labels and containers in an order unlike the field list:
     * headerLabelFour comes first and cardView last. Nine of them are TextViews, so a misplaced
     * label compiles but shows text in the wrong place.
     */
    public SummaryCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView headerLabelFour, LinearLayout headerLayout, TextView headerLabelOne, TextView headerLabelThree, TextView headerLabelTwo, TextView summaryLabelFour, LinearLayout detailsLayout, TextView summaryLabelOne, TextView summaryLabelThree, TextView summaryLabelTwo, ConstraintLayout summaryLayout, TextView titleTv, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLabelFour = headerLabelFour;
        this.headerLayout = headerLayout;
        this.headerLabelOne = headerLabelOne;
        this.headerLabelThree = headerLabelThree;
        this.headerLabelTwo = headerLabelTwo;
        this.summaryLabelFour = summaryLabelFour;
        this.detailsLayout = detailsLayout;
        this.summaryLabelOne = summaryLabelOne;
        this.summaryLabelThree = summaryLabelThree;
        this.summaryLabelTwo = summaryLabelTwo;
        this.summaryLayout = summaryLayout;
        this.titleTv = titleTv;
        this.cardView = cardView;
    }
}
