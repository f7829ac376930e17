/*
 * Base binding that exposes a single ComposeView as composeView. A subclass passes the root, the
 * local field count and that view, which is stored once and never reassigned.
 */
package app.databinding5;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractComposeViewBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public AbstractComposeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
