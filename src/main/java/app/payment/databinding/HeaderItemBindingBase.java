/*
 * Exposes a header item's title TextView and icon ImageView as final fields. The constructor takes
 * the title before the icon, so a subclass must pass them in that order.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBindingBase extends ViewDataBinding {
    public final ImageView iconIv;
    public final TextView titleTv;

    public HeaderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, ImageView iconIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.iconIv = iconIv;
    }
}
