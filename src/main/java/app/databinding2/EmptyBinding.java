/*
 * Abstract binding with no view fields; it passes its component, root and observed field count
 * straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(final Object dataBindingComponent, final View root, final int n) {
        super(dataBindingComponent, root, n);
    }
}
