/*
 * Abstract base that keeps the ComposeView of a data-bound layout as a public final field and
 * hands the component, root and observed-field count straight to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeBaseBinding extends ViewDataBinding {

    public final androidx.compose.ui.platform.ComposeView composeView;

    public ComposeBaseBinding(Object component, View root,
                              int localFieldCount
            , androidx.compose.ui.platform.ComposeView composeView
    ) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
    }

}
