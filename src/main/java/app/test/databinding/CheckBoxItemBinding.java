/*
 * Holds a layout's selection CheckBox and the binding of an included placeholder view. A subclass
 * constructor hands both in, and they are stored unchanged next to the base ViewDataBinding state.
 */
package app.test.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
    @NonNull
    public final PlaceholderViewBinding contentBinding;
    @NonNull
    public final CheckBox selectionCheckbox;

    public CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PlaceholderViewBinding contentBinding, CheckBox selectionCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.selectionCheckbox = selectionCheckbox;
    }
}
