/*
 * Abstract binding base exposing ten text views and one image view of an inflated layout as final
 * fields, so code using a subclass reads them directly instead of searching the view tree.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreDetailBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView descriptionText;
    public final TextView timeText;
    public final TextView scoreText;
    public final TextView rankText;
    public final TextView totalText;
    public final ImageView iconImage;
    public final TextView footerText;

    /**
     * Stores each argument into the field of the same name; because nine parameters share the
     * TextView type, a subclass that passes them out of order compiles but binds the wrong views.
     */
    public ScoreDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView labelText, TextView valueText, TextView descriptionText, TextView timeText, TextView scoreText, TextView rankText, TextView totalText, ImageView iconImage, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.totalText = totalText;
        this.iconImage = iconImage;
        this.footerText = footerText;
    }
}
