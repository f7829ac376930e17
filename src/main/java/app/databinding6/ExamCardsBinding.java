/*
 * Base binding holding final references to eleven views of one layout: two MaterialCardViews,
 * three ConstraintLayouts, four TextViews, a Space and a plain View. The constructor runs the
 * ViewDataBinding setup and then assigns each reference once. The class has no variables or
 * methods, so a subclass supplies every view and the local field count.
 */
package app.databinding6;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ExamCardsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialCardView cardOne;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ConstraintLayout layoutTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final ConstraintLayout layoutThree;

    @NonNull
    public final MaterialCardView cardTwo;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    /**
     * Parameters are positional and several share a type (four TextViews, three ConstraintLayouts,
     * two MaterialCardViews). Swapping two arguments of the same type still compiles but stores
     * the wrong view.
     */
    public ExamCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, MaterialCardView cardOne, View divider,
            ConstraintLayout layoutOne, Space spacer, ConstraintLayout layoutTwo,
            TextView textThree, ConstraintLayout layoutThree, MaterialCardView cardTwo,
            TextView textFour, TextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardOne = cardOne;
        this.divider = divider;
        this.layoutOne = layoutOne;
        this.spacer = spacer;
        this.layoutTwo = layoutTwo;
        this.textThree = textThree;
        this.layoutThree = layoutThree;
        this.cardTwo = cardTwo;
        this.textFour = textFour;
        this.textFive = textFive;
    }

}
