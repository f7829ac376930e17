/*
 * Base binding that holds one ComposeView. A subclass assigns it once in the constructor, after
 * the common ViewDataBinding setup has run.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding2 extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    public ComposeHostBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so a subclass must pass the view in through the constructor; it cannot be
        // replaced later.
        this.composeView = composeView;
    }

}
