package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of the coupon card binding (dynamic_coupon_course_item): the claim text, the card
 * layout, the coupon and clear icons, the subtitle and the coupon's text, in the order the subclass
 * passes them.
 */
public abstract class HeaderCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView actionText;

    public HeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headerTitle, ConstraintLayout contentLayout, ImageView startIcon,
            ImageView endIcon, TextView subtitle, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.contentLayout = contentLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.subtitle = subtitle;
        this.actionText = actionText;
    }
}
