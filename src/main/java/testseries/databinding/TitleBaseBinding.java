/*
 * Stores a single title TextView for subclass bindings after forwarding the component, root and
 * local field count to ViewDataBinding.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
