/*
 * Holds final references to one ImageView and one TextView, set once by the constructor after it
 * passes the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;
    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
