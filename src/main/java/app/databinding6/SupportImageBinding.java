/*
 * Abstract holder for the support image row's one image view; a subclass maps the layout and
 * passes that view in, where it is kept in a final field.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the support image row's image view.
 */
public abstract class SupportImageBinding extends ViewDataBinding {
    public final ImageView image;

    public SupportImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
