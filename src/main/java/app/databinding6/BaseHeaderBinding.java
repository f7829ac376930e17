/*
 * Stores eight views of a header layout as final fields that a subclass sets once through the
 * constructor: a divider view, a ConstraintLayout and six text views. The parameter order fixes
 * which mapped view lands in which field, so a subclass must pass them in exactly this order.
 * _localFieldCount goes unchanged to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderBinding extends ViewDataBinding {

    public final TextView headerTv;

    public final View dividerView;

    public final TextView subtextTv;

    public final ConstraintLayout rootLayout;

    public final TextView titleTv;

    public final TextView dateTv;

    public final TextView timeTv;

    public final TextView statusTv;

    public BaseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headerTv, View dividerView, TextView subtextTv, ConstraintLayout rootLayout,
            TextView titleTv, TextView dateTv, TextView timeTv, TextView statusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTv = headerTv;
        this.dividerView = dividerView;
        this.subtextTv = subtextTv;
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
        this.dateTv = dateTv;
        this.timeTv = timeTv;
        this.statusTv = statusTv;
    }

}
