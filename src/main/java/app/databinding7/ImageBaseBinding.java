/*
 * Abstract base that stores one ImageView of a data-bound layout after passing the component, root
 * and observed-field count to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;

    public ImageBaseBinding(Object component, View root,
                            int localFieldCount
            , android.widget.ImageView imageView
    ) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
    }

}
