package masterclassbinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the no-network state of a masterclass screen: its retry button.
 */
public abstract class LayoutNoNetworkBinding extends ViewDataBinding {

    @NonNull
    public final Button retryButton;

    public LayoutNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
    }
}
