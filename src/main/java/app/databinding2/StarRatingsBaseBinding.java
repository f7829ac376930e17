package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views StarRatingsBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class StarRatingsBaseBinding extends ViewDataBinding {

    public final android.widget.TextView howWasExperienceTv;
    public final app.databinding7.PlaceholderViewBinding secondDivider;
    public final android.widget.TextView reviewDescriptionTv;
    public final android.widget.LinearLayout starRatingsLl;
    public final app.databinding7.PlaceholderViewBinding firstDivider;

    protected StarRatingsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView howWasExperienceTv,
            app.databinding7.PlaceholderViewBinding secondDivider,
            android.widget.TextView reviewDescriptionTv,
            android.widget.LinearLayout starRatingsLl,
            app.databinding7.PlaceholderViewBinding firstDivider) {
        super(bindingComponent, root, localFieldCount);
        this.howWasExperienceTv = howWasExperienceTv;
        this.secondDivider = secondDivider;
        this.reviewDescriptionTv = reviewDescriptionTv;
        this.starRatingsLl = starRatingsLl;
        this.firstDivider = firstDivider;
    }
}
