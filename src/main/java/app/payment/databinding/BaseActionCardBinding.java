/*
 * Holds typed references to the views of an action card: two material buttons, two constraint
 * containers, a title and a subtitle text, and an icon image. A concrete subclass finds these
 * views and passes them to the constructor. Callers then reach each view through these fields
 * instead of searching the view tree.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseActionCardBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final ConstraintLayout firstCard;
    public final ConstraintLayout secondCard;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButton secondaryButton;
    public final ImageView iconImage;

    public BaseActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, ConstraintLayout firstCard, ConstraintLayout secondCard, TextView titleText, TextView subtitleText, MaterialButton secondaryButton, ImageView iconImage) {
        // Every field is final, so each can be set only once, here. A subclass that passes null
        // leaves that field null for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
    }
}
