/*
 * Gives callers typed access to the one ComposeView of a layout through this base type; a subclass
 * finds the view in the inflated tree and passes it in.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no variables or observable state of its own, so the binding cycle lives in the
 * subclass.
 */
public abstract class ComposeSectionBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;


    public ComposeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
