/*
 * Exposes one ComposeView from a layout as a final field; finding it and running the binding cycle
 * are left to a subclass.
 */
package app.payment.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeContainerBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public ComposeContainerBinding(Object obj, View view, int i, ComposeView composeView) {
        super(obj, view, i);
        this.composeView = composeView;
    }
}
