/*
 * Holds final references to a title TextView and a separator View, stored once by the constructor
 * after it passes the first three arguments to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextDividerBinding extends ViewDataBinding {

    public final TextView titleText;
    public final View separatorView;
    public TextDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleText, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.separatorView = separatorView;
    }
}
