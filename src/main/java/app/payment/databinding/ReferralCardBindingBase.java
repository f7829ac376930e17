/*
 * Exposes the fifteen views of a referral card as final public fields: images, layouts, buttons,
 * price and caption texts, and a divider. The constructor stores each argument into the field of
 * the same name and does nothing else. No binding logic lives here, so a subclass must supply
 * every view.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReferralCardBindingBase extends ViewDataBinding {
    public final ImageView badgeIv;
    public final ImageView buttonCloseIv;
    public final LinearLayout buttonsContainerLayout;
    public final TextView captionTv;
    public final LinearLayout detailsContainerLayout;
    public final View dividerView;
    public final ConstraintLayout footerLayout;
    public final ImageView iconIv;
    public final ConstraintLayout primaryLayout;
    public final Button primaryShareButton;
    public final TextView priceTv;
    public final Button secondaryShareButton;
    public final TextView titleTv;
    public final ConstraintLayout welcomeCardLayout;
    public final TextView whatsAppPriceTv;

    /**
     * The parameter order differs from the field order. Because several arguments share a type
     * (three ConstraintLayouts, four TextViews, three ImageViews, two Buttons, two LinearLayouts),
     * swapping two of the same type compiles but attaches the wrong view. A subclass must follow
     * this exact order.
     */
    public ReferralCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeIv, ConstraintLayout footerLayout, ConstraintLayout primaryLayout, Button primaryShareButton, Button secondaryShareButton, TextView captionTv, LinearLayout buttonsContainerLayout, TextView priceTv, ConstraintLayout welcomeCardLayout, TextView titleTv, LinearLayout detailsContainerLayout, ImageView buttonCloseIv, ImageView iconIv, TextView whatsAppPriceTv, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeIv = badgeIv;
        this.footerLayout = footerLayout;
        this.primaryLayout = primaryLayout;
        this.primaryShareButton = primaryShareButton;
        this.secondaryShareButton = secondaryShareButton;
        this.captionTv = captionTv;
        this.buttonsContainerLayout = buttonsContainerLayout;
        this.priceTv = priceTv;
        this.welcomeCardLayout = welcomeCardLayout;
        this.titleTv = titleTv;
        this.detailsContainerLayout = detailsContainerLayout;
        this.buttonCloseIv = buttonCloseIv;
        this.iconIv = iconIv;
        this.whatsAppPriceTv = whatsAppPriceTv;
        this.dividerView = dividerView;
    }
}
