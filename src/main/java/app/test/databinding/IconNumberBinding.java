/*
 * Abstract data binding base that exposes two image views and one text view of an inflated layout
 * as final fields.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconNumberBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView numberText;
    public final ImageView actionImage;

    /**
     * Forwards the binding context to ViewDataBinding, then stores the three views unchanged; a
     * subclass must supply them in this order.
     */
    public IconNumberBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView numberText, ImageView actionImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.numberText = numberText;
        this.actionImage = actionImage;
    }
}
