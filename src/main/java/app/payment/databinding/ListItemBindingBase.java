/*
 * Holds a list item's root ConstraintLayout, icon ImageView and title and subtitle TextViews as
 * final fields, set once in the constructor. Subclasses must pass them as root, icon, title,
 * subtitle, which differs from the order in which the fields are declared.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {
    public final ImageView iconIv;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleTv;
    public final TextView titleTv;

    public ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView iconIv, TextView titleTv, TextView subtitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }
}
