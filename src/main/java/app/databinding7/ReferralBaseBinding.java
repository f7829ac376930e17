/*
 * Holds three views, a ConstraintLayout, a TextView and a NetworkCircularImageView, as final
 * fields that a concrete subclass passes in once. It adds no behaviour beyond forwarding the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding its concrete subclass fills; fields named from the ids the subclass maps.
 */
public abstract class ReferralBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout referralStripComponent;
    public final android.widget.TextView stripInformationTV;
    public final com.dornerio.tbapp.android.register.NetworkCircularImageView userImageIV;

    /**
     * Views are positional and stored without null checks.
     */
    public ReferralBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout referralStripComponent,
            android.widget.TextView stripInformationTV,
            com.dornerio.tbapp.android.register.NetworkCircularImageView userImageIV) {
        super(bindingComponent, root, localFieldCount);
        this.referralStripComponent = referralStripComponent;
        this.stripInformationTV = stripInformationTV;
        this.userImageIV = userImageIV;
    }
}
