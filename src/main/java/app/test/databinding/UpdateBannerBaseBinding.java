/*
 * Keeps final references to the views of an update banner: an image, a close icon, a card, a
 * title, a subtitle, and an update-now layout with its text. A subclass constructor resolves the
 * views and passes them in the order of the parameters below, and each one is assigned once.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class UpdateBannerBaseBinding extends ViewDataBinding {
    /**
     * Subclasses must cast their bindings in this exact order: close icon, card, image, update-now
     * layout, its text, subtitle, then title.
     */
    public UpdateBannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, MaterialCardView updateCard, ImageView updateIv, ConstraintLayout updateNowLayout, TextView updateNowTv, TextView subtitleTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.updateCard = updateCard;
        this.updateIv = updateIv;
        this.updateNowLayout = updateNowLayout;
        this.updateNowTv = updateNowTv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }
    public final ImageView closeIv;
    public final MaterialCardView updateCard;
    public final ImageView updateIv;
    public final ConstraintLayout updateNowLayout;
    public final TextView updateNowTv;
    public final TextView subtitleTv;
    public final TextView titleTv;

}
