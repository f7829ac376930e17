/*
 * Holds the eight view references that a concrete error-sheet binding hands in once, at
 * construction. Callers read them as public final fields, while rebinding is left to
 * ViewDataBinding and the subclass.
 */
package app.payment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views PaymentErrorBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class BottomSheetBaseBinding extends ViewDataBinding {

    /**
     * Set only by the constructor, so whatever the subclass passes in, null included, stays here
     * for the binding's whole life.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout containerCl;
    public final android.widget.ImageView imageView;
    public final android.view.View line;
    public final android.widget.Button paymentErrorActionBtn;
    public final android.widget.TextView primaryTextView;
    public final android.widget.TextView secondaryTextView;
    /**
     * Typed as TextView, unlike paymentErrorActionBtn, so callers get no Button-specific API on
     * it.
     */
    public final android.widget.TextView paymentRetryBtn;
    public final android.widget.TextView secondaryActionTv;

    protected BottomSheetBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout containerCl,
            android.widget.ImageView imageView,
            android.view.View line,
            android.widget.Button paymentErrorActionBtn,
            android.widget.TextView primaryTextView,
            android.widget.TextView secondaryTextView,
            android.widget.TextView paymentRetryBtn,
            android.widget.TextView secondaryActionTv) {
        // Java requires the super call first; localFieldCount tells ViewDataBinding how many
        // observable fields the subclass will track.
        super(bindingComponent, root, localFieldCount);
        this.containerCl = containerCl;
        this.imageView = imageView;
        this.line = line;
        this.paymentErrorActionBtn = paymentErrorActionBtn;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.paymentRetryBtn = paymentRetryBtn;
        this.secondaryActionTv = secondaryActionTv;
    }
}
