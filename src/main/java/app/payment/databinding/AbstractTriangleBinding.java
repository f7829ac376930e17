/*
 * Holds a layout's container, image, triangle icon, title and subtitle views as public final
 * fields. A subclass maps the views and passes them in parameter order. The constructor forwards
 * the root, binding component and local field count to ViewDataBinding before storing them.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTriangleBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final ImageView triangleIcon;
    public final TextView titleText;

    public AbstractTriangleBinding(Object _bindingComponent, View _root, int localFieldCount, ConstraintLayout containerLayout, ImageView imageView, TextView subtitleText, ImageView triangleIcon, TextView titleText) {
         super(_bindingComponent, _root, localFieldCount);
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.triangleIcon = triangleIcon;
        this.titleText = titleText;
    }
}
