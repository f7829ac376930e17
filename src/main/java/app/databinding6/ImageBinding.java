/*
 * Abstract binding base holding a single ImageView reference, set once in the constructor after
 * ViewDataBinding is initialised.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.imageView = imageView;
    }
}
