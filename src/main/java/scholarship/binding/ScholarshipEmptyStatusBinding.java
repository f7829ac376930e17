package scholarship.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the empty-state include of the scholarship test screen.
 */
public abstract class ScholarshipEmptyStatusBinding extends ViewDataBinding {


    public ScholarshipEmptyStatusBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
