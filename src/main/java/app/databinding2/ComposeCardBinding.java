/*
 * Abstract holder for a card layout that mixes TextViews with a ComposeView; the constructor
 * stores six views as final fields for subclasses and callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeCardBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Hosts Compose content inside this otherwise view-based layout.
     */
    public final ComposeView composeView;
    public final TextView labelText;
    public final TextView valueText;
    public final View divider;

    /**
     * The four TextViews share a type, so a reordered subclass call still compiles but puts text
     * in the wrong place.
     */
    public ComposeCardBinding(final Object dataBindingComponent, final View root, final int n, final TextView titleText, final TextView subtitleText, final ComposeView composeView, final TextView labelText, final TextView valueText, final View divider) {
        super(dataBindingComponent, root, n);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.composeView = composeView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.divider = divider;
    }
}
