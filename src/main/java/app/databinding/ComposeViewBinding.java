/*
 * Base binding that keeps the layout's ComposeView and passes the component, root and
 * observed-field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public ComposeViewBinding(Object dataBindingComponent, View root, int localFieldCount, ComposeView composeView) {
        super(dataBindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }
}
