/*
 * Abstract binding that exposes a FrameLayout, the binding of an included toolbar layout and a
 * MaterialButton as final fields. A subclass constructor sets them once, after ViewDataBinding is
 * set up.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.databinding7.ScreenBaseBinding;

public abstract class BaseToolbarButtonBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameLayout;
    /**
     * A child binding rather than a view, so the toolbar's views are reached through it.
     */
    public final ScreenBaseBinding toolbarBinding;
    public final MaterialButton actionButton;

    public BaseToolbarButtonBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ScreenBaseBinding toolbarBinding, MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbarBinding = toolbarBinding;
        this.actionButton = actionButton;
    }
}
