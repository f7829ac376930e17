/*
 * Holds the invite icon, hide button text and terms RecyclerView of the included terms list as
 * final public fields, set once by the constructor. The concrete subclass supplies them from slots
 * 1 to 3, and no binding logic lives here.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the terms list block included in the referral terms bottom sheet.
 */
public abstract class TermAndConditionsRecyclerDataViewBinding extends ViewDataBinding {

    public final android.widget.ImageView ctaInviteIV;
    public final android.widget.TextView hideButtonCTATV;
    public final androidx.recyclerview.widget.RecyclerView tnsRecycler;

    public TermAndConditionsRecyclerDataViewBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ctaInviteIV,
            android.widget.TextView hideButtonCTATV,
            androidx.recyclerview.widget.RecyclerView tnsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.ctaInviteIV = ctaInviteIV;
        this.hideButtonCTATV = hideButtonCTATV;
        this.tnsRecycler = tnsRecycler;
    }
}
