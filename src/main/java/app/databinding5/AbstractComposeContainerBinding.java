/*
 * Base binding for a layout whose only named view is a ComposeView. The constructor hands the root
 * and local field count to ViewDataBinding and keeps the view in composeContainer.
 */
package app.databinding5;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractComposeContainerBinding extends ViewDataBinding {
    public final ComposeView composeContainer;

    public AbstractComposeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeContainer = composeContainer;
    }
}
