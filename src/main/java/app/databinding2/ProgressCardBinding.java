/*
 * Holds twelve views of a card layout: title, subtitle, price, status and count texts, an icon and
 * a close icon, two ConstraintLayouts, a Button, a divider and a ProgressBar. The constructor
 * stores each one in parameter order, after handing the component, root and observed-field count
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final TextView priceText;

    public final Button actionButton;

    public final ImageView closeIcon;

    /**
     * Typed as a plain View, so it can be any view class in the layout.
     */
    public final View divider;

    public final TextView statusText;

    public final ProgressBar progressBar;

    public final TextView countText;


    /**
     * Five TextView, two ImageView and two ConstraintLayout parameters are interleaved, so a
     * misordered call still compiles and points fields at the wrong views.
     */
    public ProgressCardBinding(Object component, View view, int count, TextView titleText, ImageView iconImage, TextView subtitleText, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView priceText, Button actionButton, ImageView closeIcon, View divider, TextView statusText, ProgressBar progressBar, TextView countText) {
        super(component, view, count);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.priceText = priceText;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.countText = countText;
    }
}
