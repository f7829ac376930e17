/*
 * Holds final references to a list row's views, a root LinearLayout, a divider, a check box and a
 * text view; the constructor stores what a subclass has found and passes the binding component,
 * root and field count to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
    public final View divider;

    public final CheckBox checkBox;

    public final TextView eduText;

    public final LinearLayout rootLayout;

    public CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, CheckBox checkBox, TextView eduText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.checkBox = checkBox;
        this.eduText = eduText;
        this.rootLayout = rootLayout;
    }
}
