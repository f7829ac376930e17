/*
 * Holds final references to the views of one layout for Android data binding: a button, a title
 * text view, a material card, three constraint layouts, two plain views, and three objects of
 * other binding types. The constructor passes bindingComponent, root and localFieldCount to
 * ViewDataBinding and then stores each remaining argument unchanged. The class adds no behavior of
 * its own.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import app.doubt.databinding2.ThankYouBaseBinding;

public abstract class ActionBaseBinding extends ViewDataBinding {

    public final Button actionButton;

    public final GoToAnswerBaseBinding stateBinding;

    public final ThankYouBaseBinding loadingBinding;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final View separatorView;

    public final View dividerBottom;

    public final ConstraintLayout bottomLayout;

    public final TextView titleText;

    public final MaterialCardView cardView;
    public final ProfileHeaderBindingBase userInclude;

    /**
     * Arguments follow the field order, and the caller locates the views. stateBinding,
     * loadingBinding and userInclude are bindings rather than views. Nothing here registers them
     * with setContainedBinding, so a subclass that needs their rebinds tied to this one has to do
     * that itself.
     */
    public ActionBaseBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, GoToAnswerBaseBinding stateBinding, ThankYouBaseBinding loadingBinding, ConstraintLayout contentLayout, ConstraintLayout footerLayout, View separatorView, View dividerBottom, ConstraintLayout bottomLayout, TextView titleText, MaterialCardView cardView, ProfileHeaderBindingBase userInclude) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.stateBinding = stateBinding;
        this.loadingBinding = loadingBinding;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.separatorView = separatorView;
        this.dividerBottom = dividerBottom;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.cardView = cardView;
        this.userInclude = userInclude;
    }

}
