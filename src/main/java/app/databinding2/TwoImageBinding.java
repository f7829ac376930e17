/*
 * Holds two ImageViews and a label TextView as final fields, assigned once in the constructor
 * after the superclass receives the component, root and observable-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView labelView;
    public TwoImageBinding(Object dataBindingComponent, View root, int localFieldCount,
            ImageView firstImage, ImageView secondImage, TextView labelView) {
        super(dataBindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.labelView = labelView;
    }
}
