/*
 * Holds final references to a selectable list row's views, a root LinearLayout, a divider, a
 * category name text and a radio button; the constructor stores what a subclass has found and
 * passes the binding component, root and field count to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    public final View divider;

    public final TextView categoryNameText;

    public final RadioButton radioButton;

    public final LinearLayout rootLayout;

    public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView categoryNameText, RadioButton radioButton, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.categoryNameText = categoryNameText;
        this.radioButton = radioButton;
        this.rootLayout = rootLayout;
    }
}
