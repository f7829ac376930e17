/*
 * Holds one final TextView reference, assigned after ViewDataBinding's constructor receives the
 * component, root and local field count.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final TextView messageText;

    public SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
