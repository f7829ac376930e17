/*
 * Abstract ViewDataBinding that keeps one TextView as label, set once by the constructor after the
 * superclass call.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView label;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

}
