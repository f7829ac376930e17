/*
 * Abstract data-binding base that keeps final references to seven views: two MaterialButtons, two
 * TextViews, a MaterialCardView, a ConstraintLayout and an ImageView. A concrete subclass finds
 * these views and passes them in. The class binds no data itself and adds nothing to
 * ViewDataBinding beyond holding them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardActionBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final TextView titleView;
    public final MaterialButton secondaryButton;
    public final MaterialCardView cardView;
    public final TextView subtitleView;
    public final ConstraintLayout container;
    public final ImageView iconView;

    /**
     * The first three arguments go straight to ViewDataBinding. Each view is stored as given. Two
     * MaterialButtons and two TextViews share a type, so arguments swapped in a subclass call
     * would still compile and reach the wrong view.
     */
    public CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, TextView titleView, MaterialButton secondaryButton, MaterialCardView cardView, TextView subtitleView, ConstraintLayout container, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.iconView = iconView;
    }
}
