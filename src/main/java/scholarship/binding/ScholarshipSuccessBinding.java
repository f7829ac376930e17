package scholarship.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the success-animation include of the scholarship survey screen.
 */
public abstract class ScholarshipSuccessBinding extends ViewDataBinding {


    public ScholarshipSuccessBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
