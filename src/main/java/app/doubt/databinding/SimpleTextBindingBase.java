/*
 * Holds a root ConstraintLayout and a title text view as final fields, set once by a subclass
 * constructor; the parameters are passed in the order root, then title.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView titleTv;

    public SimpleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , TextView titleTv
    ) {
        // ViewDataBinding is set up with the component, root and local field count before the two
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
    }

}
