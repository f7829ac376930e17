/*
 * Abstract holder for a FrameLayout plus an included layout bound as ScreenBaseBinding, both
 * stored once as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding7.ScreenBaseBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    /**
     * The included layout's own binding, not a plain view, so callers reach its views through it.
     */
    public final ScreenBaseBinding fragmentHost;

    public FrameContainerBinding(final Object dataBindingComponent, final View root, final int n, final FrameLayout frameLayout, final ScreenBaseBinding fragmentHost) {
        super(dataBindingComponent, root, n);
        this.frameLayout = frameLayout;
        this.fragmentHost = fragmentHost;
    }
}
