/*
 * Holds a ProgressBar, two TextViews and a Button. The binding only stores these views and adds no
 * behaviour.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressContentBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final Button actionButton;

    /**
     * primaryText and secondaryText share the TextView type, so their order at the call site must
     * match the parameter order.
     */
    public ProgressContentBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, TextView primaryText, TextView secondaryText, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
    }
}
