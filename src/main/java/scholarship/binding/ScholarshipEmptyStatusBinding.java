package scholarship.binding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the empty-state include of the scholarship test screen: the button that leaves the
 * screen and the one that retries.
 */
public abstract class ScholarshipEmptyStatusBinding extends ViewDataBinding {

    public final TextView goToSelect;
    public final TextView retryBtn;

    public ScholarshipEmptyStatusBinding(Object bindingComponent, View root, int localFieldCount,
            TextView goToSelect, TextView retryBtn) {
        super(bindingComponent, root, localFieldCount);
        this.goToSelect = goToSelect;
        this.retryBtn = retryBtn;
    }
}
