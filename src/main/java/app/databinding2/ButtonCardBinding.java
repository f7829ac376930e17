/*
 * Holds direct references to the views of a card layout: an icon, title, subtitle, badge text and
 * action button inside a ConstraintLayout. The class is abstract; a subclass maps the inflated
 * views and passes them to the constructor, which stores each one once in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments arrive in a different order from the field declarations and each is matched to its
     * field by name, so a subclass must pass them in this parameter order.
     */
    public ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView titleText, TextView subtitleText, MaterialButton actionButton
        , ConstraintLayout container, TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.container = container;
        this.badgeText = badgeText;
    }

}
