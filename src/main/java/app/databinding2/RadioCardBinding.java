/*
 * Abstract holder for a selectable card: a MaterialCardView, an icon, a label and a RadioButton,
 * each stored once as a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RadioCardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView iconImage;
    public final TextView labelText;
    public final RadioButton radioButton;

    /**
     * The card, icon, label and radio button are passed in that order and stored unchanged.
     */
    public RadioCardBinding(final Object dataBindingComponent, final View root, final int n, final MaterialCardView cardView, final ImageView iconImage, final TextView labelText, final RadioButton radioButton) {
        super(dataBindingComponent, root, n);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.radioButton = radioButton;
    }
}
