/*
 * Exposes a bound layout's single ComposeView as a final field, assigned once after the base
 * binding is built from the component, root and field count.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeContainerBinding extends ViewDataBinding {


    public final androidx.compose.ui.platform.ComposeView composeView;


    public ComposeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

}
