/*
 * Holds final references to thirteen views of one card layout: an ImageView, eight TextViews, two
 * ConstraintLayouts and two LinearLayouts. A concrete subclass passes each view to the constructor
 * after the base ViewDataBinding receives the component, root and local field count.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final ConstraintLayout rowLayout;
    public final TextView subtitleText;
    /**
     * chipsLayout and footerLayout are LinearLayouts while rowLayout and infoLayout are
     * ConstraintLayouts, so layout params set on their children must use the matching type.
     */
    public final LinearLayout chipsLayout;
    public final TextView valueText;
    public final ConstraintLayout infoLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final TextView actionText;

    /**
     * Eight TextView parameters share one type, so the order here must match the caller's exactly;
     * a swap compiles and quietly binds text to the wrong field.
     */
    public InfoCardBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView iconImage,
            TextView titleText,
            ConstraintLayout rowLayout,
            TextView subtitleText,
            LinearLayout chipsLayout,
            TextView valueText,
            ConstraintLayout infoLayout,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            LinearLayout footerLayout,
            TextView footerText,
            TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.rowLayout = rowLayout;
        this.subtitleText = subtitleText;
        this.chipsLayout = chipsLayout;
        this.valueText = valueText;
        this.infoLayout = infoLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.actionText = actionText;
    }
}
