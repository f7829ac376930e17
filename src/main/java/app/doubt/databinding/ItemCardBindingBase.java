/*
 * Holds the views of an item card: a root ConstraintLayout plus title, icon, subtitle and action
 * views, as final fields set once by a subclass constructor.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView actionTv;

    public final ImageView iconIv;

    public final TextView subtitleTv;

    public final TextView titleTv;

    /**
     * The parameter order (root, title, icon, subtitle, action) differs from the field declaration
     * order, so subclasses must pass the views in this order.
     */
    public ItemCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , TextView titleTv
            , ImageView iconIv
            , TextView subtitleTv
            , TextView actionTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are assigned by name, so the differing order of parameters and fields has no
        // effect here.
        this.rootLayout = rootLayout;
        this.actionTv = actionTv;
        this.iconIv = iconIv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }

}
