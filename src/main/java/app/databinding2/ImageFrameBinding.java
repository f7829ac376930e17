/*
 * Gives a subclass final references to an ImageView and a FrameLayout, assigned once in the
 * constructor and never reassigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final FrameLayout frameLayout;


    public ImageFrameBinding(Object component, View view, int count, ImageView imageView, FrameLayout frameLayout) {
        super(component, view, count);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }
}
