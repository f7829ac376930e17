package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ContainerBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class ContainerFrameBinding extends ViewDataBinding {

    public final android.widget.FrameLayout container;

    protected ContainerFrameBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
