/*
 * Abstract base for sheet bindings that stores a ComposeView, a close ImageView and the root
 * ConstraintLayout. BottomSheetBinding fills these from mapped slots 2, 1 and 0.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeSheetBinding extends ViewDataBinding {

    public final ComposeView composeView;
    public final ImageView closeIcon;
    public final ConstraintLayout rootLayout;

    /**
     * The order of the view parameters is compose view, close icon, root, which is not the order
     * of their slots.
     */
    public ComposeSheetBinding(Object bindingComponent, View root, int dataBindingInt, ComposeView composeView, ImageView closeIcon, ConstraintLayout rootLayout) {
        super(bindingComponent, root, dataBindingInt);
        this.composeView = composeView;
        this.closeIcon = closeIcon;
        this.rootLayout = rootLayout;
    }

}
