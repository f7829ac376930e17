/*
 * Abstract binding that exposes a FrameLayout and the binding of an included toolbar layout as
 * final, non-null fields, assigned once by a subclass constructor.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding7.ScreenBaseBinding;

public abstract class BaseToolbarFrameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * ToolbarFrameBinding registers this as a contained binding and runs it from its own
     * executeBindings.
     */
    @NonNull
    public final ScreenBaseBinding toolbarBinding;

    public BaseToolbarFrameBinding(Object bindingComponent, View root, int localFieldCount, @NonNull FrameLayout frameLayout, @NonNull ScreenBaseBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
