/*
 * Holds a ConstraintLayout container, a label TextView and an icon ImageView as final fields
 * assigned once in the constructor; it adds nothing to ViewDataBinding beyond these references, so
 * a subclass passes the views in order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView labelText;
    public final ImageView iconImage;
    public ImageTextBinding2(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ConstraintLayout container,
        TextView labelText,
        ImageView iconImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.labelText = labelText;
        this.iconImage = iconImage;
    }
}
