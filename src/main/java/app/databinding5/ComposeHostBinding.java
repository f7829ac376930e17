/*
 * Exposes a single ComposeView from an inflated layout as a final field, set once by the
 * constructor.
 */
package app.databinding5;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public ComposeHostBinding(final Object o, final View view, final int n, final ComposeView composeView) {
        super(o, view, n);
        this.composeView = composeView;
    }
}
