/*
 * Abstract binding base that pairs a ComposeView with its ConstraintLayout container. The
 * constructor forwards the framework arguments to ViewDataBinding, then stores both views in final
 * fields for subclasses and callers.
 */
package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeContainerBinding extends ViewDataBinding {

    // region views
    public final ComposeView composeView;
    public final ConstraintLayout container;
    // endregion

    // region default constructor
    // call super class constructor with necessary args
    public ComposeContainerBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView, ConstraintLayout container) {
        // Base initialization has to come first, and localFieldCount is passed through unchanged.
        super(bindingComponent, root, localFieldCount);

        this.composeView = composeView;
        this.container = container;
    }
    // endregion
}
