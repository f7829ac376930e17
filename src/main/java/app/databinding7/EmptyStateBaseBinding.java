/*
 * Abstract base for an empty-state layout that keeps a container LinearLayout, a message TextView
 * and a retry MaterialButton as public final fields. It first passes the component, root and
 * observed-field count to ViewDataBinding. Subclasses pass the three views in that order.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBaseBinding extends ViewDataBinding {

    public final android.widget.LinearLayout containerLayout;
    public final android.widget.TextView emptyStateText;
    public final com.google.android.material.button.MaterialButton retryButton;

    public EmptyStateBaseBinding(Object component, View root,
                                 int localFieldCount
            , android.widget.LinearLayout containerLayout
            , android.widget.TextView emptyStateText
            , com.google.android.material.button.MaterialButton retryButton
    ) {
        super(component, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.emptyStateText = emptyStateText;
        this.retryButton = retryButton;
    }

}
