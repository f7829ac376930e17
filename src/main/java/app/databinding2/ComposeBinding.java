/*
 * Abstract data binding base that holds one Compose host view; a subclass passes in the mapped
 * view, and callers reach Compose content through composeView.
 */
package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public ComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

}
