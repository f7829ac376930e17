/*
 * Pairs a FrameLayout container with the ToolbarBaseBinding of an included layout. The constructor
 * forwards the base arguments to ViewDataBinding and stores both references for a subclass to
 * supply.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ToolbarBaseBinding innerBinding;

    public ContainerBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout containerLayout, ToolbarBaseBinding innerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.innerBinding = innerBinding;
    }
}
