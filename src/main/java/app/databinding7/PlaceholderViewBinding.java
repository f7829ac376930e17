/*
 * Holds one plain View as placeholderView, set once in the constructor after ViewDataBinding's
 * setup; PlaceholderBindingImpl passes its root view here.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base-layout binding holding a single plain View.
 */
public abstract class PlaceholderViewBinding extends ViewDataBinding {

    public final View placeholderView;

    public PlaceholderViewBinding(Object bindingComponent, View root, int fieldCount,
            View placeholderView) {
        super(bindingComponent, root, fieldCount);
        this.placeholderView = placeholderView;
    }
}
