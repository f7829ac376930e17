/*
 * Holds typed references to the five views of an action card so callers can reach them without
 * lookups; it declares no bound variables and leaves all binding logic to a subclass.
 */
package app.course.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ActionCardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final Button actionButton;

    public final MaterialCardView card;

    public final ImageView iconImage;

    public final TextView titleText;

    /**
     * Passes the binding object, root view and observable field count to ViewDataBinding, then
     * stores each view as given; the fields are final, so a binding keeps the same views for its
     * whole life.
     */
    public ActionCardBinding(final Object o, final View view, final int n, final ConstraintLayout rootLayout, final Button actionButton,
                             final MaterialCardView card, final ImageView iconImage, final TextView titleText) {
        super(o, view, n);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.card = card;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
