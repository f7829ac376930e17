package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a referral terms card row (TermsConditionsCardViewHolder sets its text).
 */
public abstract class ItemDetailsTermsConditionsReferralCardBinding extends ViewDataBinding {

    public final android.widget.TextView termText;

    public ItemDetailsTermsConditionsReferralCardBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView termText) {
        super(bindingComponent, root, localFieldCount);
        this.termText = termText;
    }
}
