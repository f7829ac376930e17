/*
 * Abstract holder for one View, which PlaceholderBinding fills with its root.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    public final View contentView;

    public SingleViewBinding(Object bindingComponent, View root, int dataBindingInt, View view) {
        super(bindingComponent, root, dataBindingInt);
        this.contentView = view;
    }

}
