/*
 * Base binding for a layout that exposes one ComposeView; the constructor builds the
 * ViewDataBinding part first, then stores the view in a final field.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding2 extends ViewDataBinding {


    public final androidx.compose.ui.platform.ComposeView composeView;


    public ComposeHostBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

}
