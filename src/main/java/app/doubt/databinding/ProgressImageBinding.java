/*
 * Holds two image views and a progress bar as public final fields. ImageCardBinding fills
 * imageView from the view with id cross_iv, crossImage from image_iv and progressBar from
 * progressbar.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final ImageView crossImage;
    public final ProgressBar progressBar;

    public ProgressImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView crossImage, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.crossImage = crossImage;
        this.progressBar = progressBar;
    }

}
