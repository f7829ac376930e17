/*
 * Gives callers typed access to a layout's ComposeView; a subclass finds the view and supplies it
 * to the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no variables, only the single view reference.
 */
public abstract class ComposeWidgetBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;


    public ComposeWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
