/*
 * Declares the views of a checkbox row for data binding, a select checkbox, a topic name text and
 * a bracket text. The constructor passes the data binding arguments to ViewDataBinding and stores
 * the three views, which CheckBoxItemBindingImpl supplies.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckBoxItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView bracketTv;

    @NonNull
    public final CheckBox selectCb;

    @NonNull
    public final TextView topicNameTv;

    public AbstractCheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView bracket_tv, CheckBox selectCb, TextView topicNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bracketTv = bracket_tv;
        this.selectCb = selectCb;
        this.topicNameTv = topicNameTv;
    }

}
