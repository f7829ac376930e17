/*
 * Holds a share item's root ConstraintLayout, its leading image, its share icon, and its subtitle
 * and title TextViews as final fields. The constructor takes subtitle before title, which a
 * subclass must respect, because both are TextViews and a swap would still compile.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShareItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final ImageView shareIcon;
    public final TextView subtitleTv;
    public final TextView titleTv;

    public ShareItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView, ImageView shareIcon, TextView subtitleTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.shareIcon = shareIcon;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }
}
