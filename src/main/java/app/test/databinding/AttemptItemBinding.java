/*
 * Holds final references to eleven views of one row layout (TextViews, ImageViews and a
 * ProgressBar) so callers reach them as fields instead of looking them up. A concrete subclass
 * supplies every view through the constructor, and the base ViewDataBinding receives the binding
 * component, root view and local field count before any field is set.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AttemptItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView valueText;
    public final ImageView statusImage;
    public final TextView labelText;
    public final TextView countText;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final ImageView arrowImage;
    public final TextView footerText;

    /**
     * Callers pass the views purely by position, so the order here must match theirs exactly;
     * swapping two TextView arguments still compiles but points the fields at the wrong views.
     */
    public AttemptItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText,
            ImageView iconImage,
            TextView subtitleText,
            TextView valueText,
            ImageView statusImage,
            TextView labelText,
            TextView countText,
            ProgressBar progressBar,
            TextView percentText,
            ImageView arrowImage,
            TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusImage = statusImage;
        this.labelText = labelText;
        this.countText = countText;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.arrowImage = arrowImage;
        this.footerText = footerText;
    }
}
