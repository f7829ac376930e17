/*
 * Abstract holder for a layout with a FragmentContainerView and an included layout bound as
 * ScreenBaseBinding; the constructor stores both as final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding7.ScreenBaseBinding;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    /**
     * Binding of an included layout, typed as ScreenBaseBinding and kept as a binding object
     * rather than a view.
     */
    public final ScreenBaseBinding handler;

    public FragmentHostBinding(final Object dataBindingComponent, final View root, final int n, final FragmentContainerView fragmentContainer, final ScreenBaseBinding handler) {
        super(dataBindingComponent, root, n);
        this.fragmentContainer = fragmentContainer;
        this.handler = handler;
    }
}
