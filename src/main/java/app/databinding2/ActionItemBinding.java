/*
 * Holds typed references to the views of a list-item layout: title, subtitle and caption
 * TextViews, leading and trailing ImageViews, and a LinearLayout of actions. The class is
 * abstract, so a subclass must call the constructor, which passes the component, root and
 * observable-field count to ViewDataBinding and stores each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final LinearLayout actionsLayout;

    public ActionItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, ImageView leadingIcon, TextView subtitleText, TextView captionText,
            ImageView trailingIcon, LinearLayout actionsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.leadingIcon = leadingIcon;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.trailingIcon = trailingIcon;
        this.actionsLayout = actionsLayout;
    }
}
