/*
 * Keeps one image view and three text views from an inflated layout as final public fields. A
 * subclass supplies them once, through the constructor.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AlertBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView renewButton;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The view arguments must already
     * have been found in the inflated layout.
     */
    public AlertBinding(final Object o, final View view, final int n, final ImageView iconView, final TextView renewButton, final TextView subtitleView, final TextView titleView) {
        super(o, view, n);
        this.iconView = iconView;
        this.renewButton = renewButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
