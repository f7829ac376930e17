/*
 * Abstract data binding base that holds direct references to one image view and one Material card
 * view of an inflated layout.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final MaterialCardView cardView;

    /**
     * Hands the first three arguments to ViewDataBinding and stores both views exactly as given,
     * with no null check.
     */
    public CardImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, MaterialCardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.cardView = cardView;
    }
}
