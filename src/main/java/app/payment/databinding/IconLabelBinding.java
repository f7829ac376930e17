/*
 * Holds the two icon image views and the text view of a small label layout as final fields. The
 * constructor assigns them once, from views that a concrete subclass resolves.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftIcon, ImageView rightIcon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.text = text;
    }

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView text;
}
