/*
 * Abstract binding that holds one ComposeView, handed in by a subclass constructor and exposed as
 * a final public field; each subclass decides where in its layout that view comes from.
 */
package app.databinding5;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseComposeViewBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public BaseComposeViewBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }
}
