/*
 * Holds six views of an info card: a root ConstraintLayout, a MaterialCardView, a title and a
 * value TextView, an ImageView and an AppCompatImageView. Each view is set once by the
 * constructor, and the class adds no logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardInfoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView infoCard;
    public final TextView titleText;
    public final ImageView iconView;
    public final AppCompatImageView badgeIcon;
    public final TextView valueText;

    /**
     * The two TextView parameters share a type, so titleText and valueText must be passed in this
     * order or the fields are swapped without a compile error.
     */
    public CardInfoBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, MaterialCardView infoCard, TextView titleText, ImageView iconView, AppCompatImageView badgeIcon, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.infoCard = infoCard;
        this.titleText = titleText;
        this.iconView = iconView;
        this.badgeIcon = badgeIcon;
        this.valueText = valueText;
    }
}
