/*
 * Holds the root ConstraintLayout and the flag icon as final public fields so callers reach the
 * views directly. The subclass supplies both from the mapped bindings array and passes
 * localFieldCount through to ViewDataBinding unchanged.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CourseFlagBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView courseFlagIcon;

    public CourseFlagBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView courseFlagIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.courseFlagIcon = courseFlagIcon;
    }
}
