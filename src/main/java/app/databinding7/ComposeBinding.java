/*
 * Holds a ComposeView and a TextView as final fields, set once by the constructor after
 * ViewDataBinding's own setup; a subclass passes in views it has already located.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Base-layout binding for a container hosting a `ComposeView`.
 */
public abstract class ComposeBinding extends ViewDataBinding {

    public final ComposeView composeView;
    public final TextView titleView;

    public ComposeBinding(Object bindingComponent, View root, int fieldCount,
            ComposeView composeView, TextView titleView) {
        super(bindingComponent, root, fieldCount);
        this.composeView = composeView;
        this.titleView = titleView;
    }
}
