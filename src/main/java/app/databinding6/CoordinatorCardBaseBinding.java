/*
 * Abstract holder for eight views of a card layout nested in a CoordinatorLayout: two
 * ConstraintLayouts, a MaterialCardView, two ImageViews, two TextViews and the coordinator itself.
 * Concrete bindings cast these from their mapped view array and pass them positionally.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView leadingIcon;
    @NonNull
    public final com.google.android.material.card.MaterialCardView contentCard;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView trailingIcon;
    @NonNull
    public final android.widget.TextView footerText;

    /**
     * The parameter order (rootLayout, contentCard, leadingIcon, trailingIcon, titleText,
     * contentLayout, coordinatorLayout, footerText) differs from the field order. Pairs such as
     * the two ConstraintLayouts, the two ImageViews or the two TextViews share a type, so a mix-up
     * compiles and binds the wrong view.
     */
    public CoordinatorCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.card.MaterialCardView contentCard
        , android.widget.ImageView leadingIcon
        , android.widget.ImageView trailingIcon
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.leadingIcon = leadingIcon;
        this.contentCard = contentCard;
        this.coordinatorLayout = coordinatorLayout;
        this.trailingIcon = trailingIcon;
        this.footerText = footerText;
    }

}
