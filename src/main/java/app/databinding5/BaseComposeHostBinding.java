/*
 * Abstract binding for a layout whose one typed view is a ComposeView; a subclass finds that view
 * and passes it in, and it is kept as a final field.
 */
package app.databinding5;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseComposeHostBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public BaseComposeHostBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeContainer) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeContainer;
    }
}
