/*
 * Holds seven views of one layout: a card, two images, two texts, a root ConstraintLayout and a
 * MaterialButton. Each is assigned once by the constructor after ViewDataBinding is initialized.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class PopupBaseBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView crossIv;
    public final TextView descTv;
    public final ImageView popupIv;
    public final ConstraintLayout rootLayout;
    public final TextView titleTv;
    public final MaterialButton visitWebsiteMb;

    /**
     * The root ConstraintLayout is a field of this class rather than of the subclass, and it is
     * passed in as the fifth view argument.
     */
    public PopupBaseBinding(Object obj, View view, int i, MaterialCardView materialCardView, ImageView imageView, TextView textView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView2, MaterialButton materialButton) {
        super(obj, view, i);
        this.cardView = materialCardView;
        this.crossIv = imageView;
        this.descTv = textView;
        this.popupIv = imageView2;
        this.rootLayout = constraintLayout;
        this.titleTv = textView2;
        this.visitWebsiteMb = materialButton;
    }
}
