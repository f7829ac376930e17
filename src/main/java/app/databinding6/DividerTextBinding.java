/*
 * Stores one divider view and one label as final references, set once by a subclass through the
 * constructor.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the short description row: a divider and one label.
 */
public abstract class DividerTextBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final TextView label;

    /**
     * The arguments are assigned in order, without null checks, after the base class is built.
     */
    public DividerTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.label = label;
    }
}
