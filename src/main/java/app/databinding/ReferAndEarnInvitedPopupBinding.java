/*
 * Holds the invited popup's close icon and its four text views, set once in the constructor so
 * callers reach them without view lookups.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the refer-and-earn invited popup (ReferAndEarnInvitedPopupFragment).
 */
public abstract class ReferAndEarnInvitedPopupBinding extends ViewDataBinding {

    public final android.widget.ImageView ivClosePopup;
    public final android.widget.TextView tvCouponInfo;
    public final android.widget.TextView tvExploreCourse;
    public final android.widget.TextView tvPeopleReferred;
    public final android.widget.TextView tvTitle;

    /**
     * Each view comes from an implementation's slot array in this parameter order, and
     * localFieldCount goes to the base unchanged.
     */
    public ReferAndEarnInvitedPopupBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivClosePopup,
            android.widget.TextView tvCouponInfo,
            android.widget.TextView tvExploreCourse,
            android.widget.TextView tvPeopleReferred,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so each view reference is fixed for the life of the binding.
        this.ivClosePopup = ivClosePopup;
        this.tvCouponInfo = tvCouponInfo;
        this.tvExploreCourse = tvExploreCourse;
        this.tvPeopleReferred = tvPeopleReferred;
        this.tvTitle = tvTitle;
    }
}
