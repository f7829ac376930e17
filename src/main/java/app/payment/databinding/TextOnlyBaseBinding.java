package app.payment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding its concrete subclass fills; fields named from the ids the subclass maps.
 */
public abstract class TextOnlyBaseBinding extends ViewDataBinding {

    public final android.widget.TextView termsAndConditionsTv;

    public TextOnlyBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView termsAndConditionsTv) {
        super(bindingComponent, root, localFieldCount);
        this.termsAndConditionsTv = termsAndConditionsTv;
    }
}
