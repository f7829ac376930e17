/*
 * Wraps one inflated layout's ConstraintLayout container and its title TextView as final fields,
 * assigned once by the constructor, while the superclass ViewDataBinding handles rebinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerTextBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView titleText;
    public ContainerTextBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ConstraintLayout container,
        TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }
}
