/*
 * Keeps a reference to the layout's single ComposeView in a final field, set once after the
 * ViewDataBinding base has been constructed.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeHolderBinding extends ViewDataBinding {


    public final androidx.compose.ui.platform.ComposeView composeView;


    public ComposeHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

}
