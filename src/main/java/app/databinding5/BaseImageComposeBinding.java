/*
 * Abstract binding that exposes an ImageView and a ComposeView of one layout as final fields. A
 * subclass constructor fills them once, after ViewDataBinding is set up.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageComposeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ImageView iconImage;

    /**
     * The ComposeView parameter comes last, although its field is declared first.
     */
    public BaseImageComposeBinding(Object bindingComponent, View root, int localFieldCount, @NonNull ImageView iconImage, @NonNull ComposeView composeContainer) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.composeView = composeContainer;
    }
}
