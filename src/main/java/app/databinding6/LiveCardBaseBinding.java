/*
 * Abstract holder for eighteen views of a card layout: four ConstraintLayouts, four ImageViews,
 * nine TextViews and a plain divider View. A concrete binding casts each view from its mapped
 * array and passes them positionally; the constructor only stores them in final fields.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.ImageView badgeIcon;
    @NonNull
    public final android.widget.TextView captionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
    @NonNull
    public final android.widget.ImageView thumbIcon;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The parameter order (dividerView, contentLayout, titleText, iconImage, subtitleText,
     * infoLayout, durationText, arrowIcon, statusText, statusLayout, badgeIcon, labelText,
     * captionText, footerLayout, footerText, thumbIcon, hintText, detailText) is unrelated to the
     * field order. Because nine arguments are TextViews, a shifted argument still compiles and
     * binds the wrong text view without any error.
     */
    public LiveCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView titleText
        , android.widget.ImageView iconImage
        , android.widget.TextView subtitleText
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , android.widget.TextView durationText
        , android.widget.ImageView arrowIcon
        , android.widget.TextView statusText
        , androidx.constraintlayout.widget.ConstraintLayout statusLayout
        , android.widget.ImageView badgeIcon
        , android.widget.TextView labelText
        , android.widget.TextView captionText
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.TextView footerText
        , android.widget.ImageView thumbIcon
        , android.widget.TextView hintText
        , android.widget.TextView detailText
    ) {
        // Java requires the superclass call first. The final fields are then each assigned once;
        // their order has no effect because none of them is read during construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.badgeIcon = badgeIcon;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
        this.detailText = detailText;
        this.dividerView = dividerView;
        this.durationText = durationText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.hintText = hintText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.statusLayout = statusLayout;
        this.thumbIcon = thumbIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
