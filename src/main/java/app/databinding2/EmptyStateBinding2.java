package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included shimmer placeholder of a list screen; it holds no bound views.
 */
public abstract class EmptyStateBinding2 extends ViewDataBinding {
    public EmptyStateBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
