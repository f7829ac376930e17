package app.payment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the included "how it works" block of the EMI screens; its holders read only
 * the binding itself (root, pending bindings, invalidation).
 */
public abstract class HowItWorksBaseBinding extends ViewDataBinding {
    public HowItWorksBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
