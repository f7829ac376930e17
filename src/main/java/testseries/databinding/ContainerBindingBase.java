/*
 * Keeps the single FrameLayout of a container layout for subclasses, after passing the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package testseries.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {
    
    public final FrameLayout container;

    public ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
