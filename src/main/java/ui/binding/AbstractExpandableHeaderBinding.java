/*
 * Declares the views of an expandable header row for data binding: root layout, title text,
 * divider and arrow image. The constructor passes the data binding arguments to ViewDataBinding
 * and stores the four references, which ExpandableHeaderBindingImpl fills from its mapped bindings
 * array.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractExpandableHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleTv;


    @NonNull
    public final View divider;

    @NonNull
    public final ImageView arrowIv;

    public AbstractExpandableHeaderBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ConstraintLayout rootLayout,
                                              TextView titleTv, View divider, ImageView arrowIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
        this.divider = divider;
        this.arrowIv = arrowIv;
    }

}
