/*
 * Abstract binding base that holds a CheckBox, an ImageView and a TextView, all supplied by a
 * concrete subclass through the constructor; it binds no data itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ImageView iconView;
    public final TextView labelView;

    /**
     * Each view is stored exactly as passed, with no null check.
     */
    public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
