/*
 * Exposes the views of a price card: a title, new and old price texts, a percent image and text, a
 * timer image with a last-chance text, and a divider. PriceCardBinding fills the fields from its
 * mapped view array. The divider is typed only as View, so callers get no widget-specific methods
 * on it.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePriceCardBinding extends ViewDataBinding {

    public final View divider;
    public final TextView lastChanceText;
    public final TextView newPriceText;
    public final TextView oldPriceText;
    public final ImageView percentImage;
    public final TextView percentText;
    public final ImageView timerImage;
    public final TextView titleText;

    public BasePriceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView lastChanceText, TextView newPriceText, TextView oldPriceText, ImageView percentImage, TextView percentText, ImageView timerImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.lastChanceText = lastChanceText;
        this.newPriceText = newPriceText;
        this.oldPriceText = oldPriceText;
        this.percentImage = percentImage;
        this.percentText = percentText;
        this.timerImage = timerImage;
        this.titleText = titleText;
    }
}
