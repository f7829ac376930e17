/*
 * Holds final references to a layout's two MaterialButtons, seven TextViews, two Guidelines and a
 * content ConstraintLayout. The abstract class only stores what a concrete subclass passes in and
 * has no variables or binding logic.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogFooterBinding extends ViewDataBinding {

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final TextView titleText;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final TextView subtitleText;

    public final TextView actionText;

    public final TextView detailText;

    public final TextView footerText;

    public final ConstraintLayout contentLayout;

    public final TextView priceText;

    public final TextView hintText;

    /**
     * Seven parameters are TextViews and two are Guidelines, spread across the list. Passing two
     * views of the same type in each other's place still compiles but leaves each field naming the
     * wrong view. The first three arguments go unchanged to ViewDataBinding.
     */
    public DialogFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton, TextView titleText, Guideline startGuideline, Guideline endGuideline, TextView subtitleText, TextView actionText, TextView detailText, TextView footerText, ConstraintLayout contentLayout, TextView priceText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.hintText = hintText;
    }

}
