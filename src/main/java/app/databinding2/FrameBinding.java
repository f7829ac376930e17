/*
 * Pairs a FrameLayout with a nested ScreenBaseBinding, both set once through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding7.ScreenBaseBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    /**
     * Views of the nested layout are reached through this binding rather than held here.
     */
    public final ScreenBaseBinding innerBinding;

    public FrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ScreenBaseBinding innerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.innerBinding = innerBinding;
    }
}
