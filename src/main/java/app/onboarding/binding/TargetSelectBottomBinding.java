/*
 * Abstract base exposing eight views of a target selection sheet as final public fields: two
 * constraint layouts, the titleText, minimizeText and ctaText text views, a down image, a divider
 * and a recycler view. All are set once in the constructor after the view-data-binding base is
 * built. Three parameters share TextView and two share ConstraintLayout, so subclasses must match
 * parameter order exactly, because the compiler cannot catch a swap between them.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TargetSelectBottomBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final ImageView downImage;
    public final View divider;
    public final TextView minimizeText;
    public final RecyclerView targetRecycler;
    public final TextView ctaText;

    public TargetSelectBottomBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            TextView titleText,
            ImageView downImage,
            View divider,
            TextView minimizeText,
            RecyclerView targetRecycler,
            TextView ctaText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.downImage = downImage;
        this.divider = divider;
        this.minimizeText = minimizeText;
        this.targetRecycler = targetRecycler;
        this.ctaText = ctaText;
    }
}
