/*
 * Abstract base that keeps one ComposeView, supplied by the subclass constructor, beside the
 * ViewDataBinding state.
 */
package app.databinding7;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBinding3 extends ViewDataBinding {

    public final ComposeView composeView;

    public ComposeBinding3(Object bindingComponent, View root, int dataBindingInt, ComposeView composeView) {
        super(bindingComponent, root, dataBindingInt);
        this.composeView = composeView;
    }

}
