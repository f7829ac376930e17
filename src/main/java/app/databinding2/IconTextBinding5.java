/*
 * Holds an icon ImageView and a label TextView as final fields, both assigned once after the
 * superclass constructor receives the component, root and observable-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding5 extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelView;
    public IconTextBinding5(Object dataBindingComponent, View root, int localFieldCount,
            ImageView iconView, TextView labelView) {
        super(dataBindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
