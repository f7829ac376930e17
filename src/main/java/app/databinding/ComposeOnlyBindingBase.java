/*
 * Base class holding the root compose view for ComposeOnlyBinding. The final field is set once
 * from index 0 of the array that mapBindings builds.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeOnlyBindingBase extends ViewDataBinding {

    public final ComposeView composeView;

    public ComposeOnlyBindingBase(Object obj, View view, int localFieldCount, ComposeView composeView) {
        super(obj, view, localFieldCount);
        this.composeView = composeView;
    }
}
