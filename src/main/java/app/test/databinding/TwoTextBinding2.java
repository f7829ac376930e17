/*
 * Abstract data-binding base that holds two final TextView references, a title and a subtitle,
 * passed in through its constructor.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;

    public TwoTextBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText) {
        // The superclass receives the binding component, root view and local field count first,
        // since a Java constructor must call super before assigning fields.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
