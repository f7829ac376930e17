/*
 * Holds a title TextView, a divider View and an AppCompatTextView label as final fields set once
 * in the constructor; because of the label's AppCompat type, a plain TextView cannot be passed
 * there.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {

    public final TextView titleText;
    public final View divider;
    public final AppCompatTextView labelText;
    public TextLabelBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView titleText,
        View divider,
        AppCompatTextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.labelText = labelText;
    }
}
