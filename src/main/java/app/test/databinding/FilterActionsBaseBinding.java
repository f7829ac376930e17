/*
 * Abstract holder for a checkbox, title and subtitle texts and two Material buttons; a subclass
 * passes in the views it has mapped, and the constructor only stores them, so a null argument
 * stays null in its field.
 */
package app.test.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FilterActionsBaseBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final TextView titleTv;

    public final MaterialButton positiveButton;

    public final TextView subtitleTv;

    public final MaterialButton negativeButton;

    public FilterActionsBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CheckBox checkBox,
        TextView titleTv,
        MaterialButton positiveButton,
        TextView subtitleTv,
        MaterialButton negativeButton
    ) {
        // _localFieldCount is passed on to ViewDataBinding, which uses it to size its table of
        // watched observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleTv = titleTv;
        this.positiveButton = positiveButton;
        this.subtitleTv = subtitleTv;
        this.negativeButton = negativeButton;
    }
}
