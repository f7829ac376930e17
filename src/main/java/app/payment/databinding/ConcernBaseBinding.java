package app.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the order concern row; the subclass supplies the contact line and the text under it.
 */
public abstract class ConcernBaseBinding extends ViewDataBinding {
    public final TextView contactTv;
    public final TextView contactTv2;

    public ConcernBaseBinding(Object _bindingComponent, View _root, int localFieldCount, TextView contactTv, TextView contactTv2) {
        super(_bindingComponent, _root, localFieldCount);
        this.contactTv = contactTv;
        this.contactTv2 = contactTv2;
    }
}
