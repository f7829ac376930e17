/*
 * Holds one final TextView reference that a subclass supplies; ViewDataBinding handles the root
 * and rebinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public final TextView textTv;

    public TextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textTv) {
        super(bindingComponent, root, localFieldCount);
        this.textTv = textTv;
    }
}
