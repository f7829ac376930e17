/*
 * Holds the views of the referral terms sheet, all assigned once in the constructor. These are the
 * sheet container, the call-to-action icon and text, the title, description and terms texts, and
 * the binding of an included list layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the referral terms bottom sheet (TermsAndConditionsForReferralBottomSheet).
 */
public abstract class TermAndConditionBottomSheetBinding extends ViewDataBinding {

    public final android.view.View bottomSheet;
    public final android.widget.ImageView ctaIV;
    /**
     * This is a nested binding, not a view; the included layout's own views are read through it.
     */
    public final databinding.TermAndConditionsRecyclerDataViewBinding tcBottomSheet;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvTcs;
    public final android.widget.TextView tvTitleText;
    public final android.widget.TextView viewTermsTVCTA;

    /**
     * Several parameters share the TextView type, so passing them in another order still compiles
     * but puts views in the wrong fields.
     */
    public TermAndConditionBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View bottomSheet,
            android.widget.ImageView ctaIV,
            databinding.TermAndConditionsRecyclerDataViewBinding tcBottomSheet,
            android.widget.TextView tvDescription,
            android.widget.TextView tvTcs,
            android.widget.TextView tvTitleText,
            android.widget.TextView viewTermsTVCTA) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheet = bottomSheet;
        this.ctaIV = ctaIV;
        this.tcBottomSheet = tcBottomSheet;
        this.tvDescription = tvDescription;
        this.tvTcs = tvTcs;
        this.tvTitleText = tvTitleText;
        this.viewTermsTVCTA = viewTermsTVCTA;
    }
}
