/*
 * Groups a LinearLayout container, an icon, a ConstraintLayout for content, and title and subtitle
 * TextViews as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LinearConstraintBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageView iconImage;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;


    /**
     * Passes the component, root and observed-field count to ViewDataBinding first, then stores
     * the five views in parameter order. Any of them is null if the caller passes null.
     */
    public LinearConstraintBinding(Object component, View view, int count, LinearLayout container, ImageView iconImage, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText) {
        super(component, view, count);
        this.container = container;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
