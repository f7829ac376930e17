/*
 * Declares the six view references of the referral card as final public fields, filled once
 * through the constructor; a concrete subclass looks the views up and passes them in. Holds no
 * binding logic of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the referral card (ReferralCardViewHolder: heading, description rows, invite/copy buttons).
 */
public abstract class ReferralCardLayoutBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout buttonsCardview;
    public final android.widget.TextView copiedButton;
    public final android.widget.TextView copyButton;
    public final android.widget.LinearLayout descriptionContainer;
    public final android.widget.TextView headingText;
    public final android.widget.TextView inviteButton;

    /**
     * Views arrive in the order the subclass reads bindings[1] to bindings[6]; swapping two
     * arguments of the same type, such as copyButton and headingText, compiles yet binds the wrong
     * view.
     */
    public ReferralCardLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout buttonsCardview,
            android.widget.TextView copiedButton,
            android.widget.TextView copyButton,
            android.widget.LinearLayout descriptionContainer,
            android.widget.TextView headingText,
            android.widget.TextView inviteButton) {
        super(bindingComponent, root, localFieldCount);
        this.buttonsCardview = buttonsCardview;
        this.copiedButton = copiedButton;
        this.copyButton = copyButton;
        this.descriptionContainer = descriptionContainer;
        this.headingText = headingText;
        this.inviteButton = inviteButton;
    }
}
