package scholarship.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the success-subtitle include of the scholarship survey screen.
 */
public abstract class ScholarshipSuccessDividerBinding extends ViewDataBinding {


    public ScholarshipSuccessDividerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
