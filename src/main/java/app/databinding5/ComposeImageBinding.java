/*
 * Holds a ComposeView and an ImageView as final fields. Both are set once in the constructor after
 * ViewDataBinding receives the component, root and field count.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeImageBinding extends ViewDataBinding {

    public final ComposeView composeView;
    public final ImageView imageView;

    public ComposeImageBinding(final Object o, final View view, final int n, final ComposeView composeView, final ImageView imageView) {
        super(o, view, n);
        this.composeView = composeView;
        this.imageView = imageView;
    }
}
