/*
 * Holds final references to a ComposeView, a close ImageView and the root ConstraintLayout for a
 * binding subclass, which looks up the views and passes them to the constructor.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetComposeBinding extends ViewDataBinding {

    public final ComposeView bottomSheetComposeView;
    public final ImageView closeIcon;
    public final ConstraintLayout rootLayout;

    /**
     * The first three arguments go straight to ViewDataBinding; each view is stored once and
     * cannot be reassigned.
     */
    public BottomSheetComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ComposeView bottomSheetComposeView, ImageView closeIcon,
                                     ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetComposeView = bottomSheetComposeView;
        this.closeIcon = closeIcon;
        this.rootLayout = rootLayout;
    }
}
