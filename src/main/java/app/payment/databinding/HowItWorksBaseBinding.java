package app.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the included "how it works" block of the EMI screens; its holders read only
 * the binding itself (root, pending bindings, invalidation).
 */
public abstract class HowItWorksBaseBinding extends ViewDataBinding {
    /**
     * Header title of the block; null when the binding was built without it.
     */
    public final TextView titleText;

    public HowItWorksBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = null;
    }

    public HowItWorksBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
