/*
 * Abstract holder for a title, a status icon and a subtitle, kept as final fields set once by the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusIconBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView statusIcon;
    public final TextView subtitleText;

    /**
     * The ImageView sits between the two TextViews; swapping titleText and subtitleText would
     * still compile.
     */
    public StatusIconBinding(final Object dataBindingComponent, final View root, final int n, final TextView titleText, final ImageView statusIcon, final TextView subtitleText) {
        super(dataBindingComponent, root, n);
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
    }
}
