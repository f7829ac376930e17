/*
 * Keeps final references to a detail card's views: the outer MaterialCardView, its
 * ConstraintLayout, two icons and three text views, which a subclass supplies and this constructor
 * only stores.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardDetailBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView iconEnd;
    public final ImageView iconIv;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleTv;
    public final TextView titleTv;
    public final TextView valueTv;

    /**
     * Parameters follow their own order, not the field order: rootLayout comes second and cardView
     * last, and the three TextViews sit side by side, so a wrong order still compiles but puts
     * text in the wrong view.
     */
    public CardDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconIv, ConstraintLayout rootLayout, ImageView iconEnd, TextView titleTv
            , TextView subtitleTv, TextView valueTv, MaterialCardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.iconIv = iconIv;
        this.rootLayout = rootLayout;
        this.iconEnd = iconEnd;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.valueTv = valueTv;
        this.cardView = cardView;
    }
}
