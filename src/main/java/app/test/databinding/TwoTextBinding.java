/*
 * Holds two TextViews of one layout, a title and a description, set once in the constructor; since
 * both share a type, callers must pass them in this order.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView descriptionText;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
