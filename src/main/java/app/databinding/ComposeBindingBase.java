/*
 * Base class holding the compose view for ComposeBinding, set once from binding index 1 of the
 * array that mapBindings builds.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBindingBase extends ViewDataBinding {

    public final ComposeView composeView;

    public ComposeBindingBase(Object obj, View view, int localFieldCount, ComposeView composeView) {
        super(obj, view, localFieldCount);
        this.composeView = composeView;
    }
}
