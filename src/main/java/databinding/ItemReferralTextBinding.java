/*
 * Holds one referral text row's views, which the subclass constructor sets once: a generic invite
 * button view, the invite link text and the row's text.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one description row of the referral card (ReferralCardViewHolder).
 */
public abstract class ItemReferralTextBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final android.view.View inviteButton;
    public final android.widget.TextView inviteLink;
    public final android.widget.TextView textView;

    public ItemReferralTextBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View inviteButton,
            android.widget.TextView inviteLink,
            android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.inviteButton = inviteButton;
        this.inviteLink = inviteLink;
        this.textView = textView;
    }
}
