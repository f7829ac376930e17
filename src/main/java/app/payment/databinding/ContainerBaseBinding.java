package app.payment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding its concrete subclass fills; fields named from the ids the subclass maps.
 */
public abstract class ContainerBaseBinding extends ViewDataBinding {

    public final android.widget.FrameLayout container;

    public ContainerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
