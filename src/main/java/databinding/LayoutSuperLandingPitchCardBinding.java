/*
 * Exposes the pitch card's compose view as a final field that a subclass sets once, with no other
 * views or bound variables.
 */
package databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the super landing pitch card's compose view.
 */
public abstract class LayoutSuperLandingPitchCardBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public LayoutSuperLandingPitchCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
