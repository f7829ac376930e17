/*
 * Holds final references to a primary and a secondary TextView, stored once by the constructor
 * after it passes the first three arguments to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;
    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
