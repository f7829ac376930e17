/*
 * Keeps five views of one inflated layout, three ImageViews and two TextViews, as final public
 * fields. A concrete subclass maps them out of the view tree and passes them to the constructor,
 * which initialises ViewDataBinding before assigning the fields.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoTooltipBaseBinding extends ViewDataBinding {

    public final ImageView headingImage;
    public final ImageView infoImage;
    public final TextView titleView;
    public final ImageView arrowImage;
    public final TextView tooltipView;

    public InfoTooltipBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView headingImage,
            ImageView infoImage,
            TextView titleView,
            ImageView arrowImage,
            TextView tooltipView) {
        // No argument is checked for null.
        super(bindingComponent, root, localFieldCount);
        this.headingImage = headingImage;
        this.infoImage = infoImage;
        this.titleView = titleView;
        this.arrowImage = arrowImage;
        this.tooltipView = tooltipView;
    }
}
