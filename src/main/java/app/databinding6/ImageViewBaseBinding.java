/*
 * Base binding holding one ImageView, assigned once in the constructor after the ViewDataBinding
 * setup. A subclass supplies the view and the local field count.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    public ImageViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
