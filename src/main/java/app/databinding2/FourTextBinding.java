/*
 * Holds four TextViews supplied by a concrete subclass: title, subtitle, value and caption. The
 * constructor forwards the component, root and observable-field count to ViewDataBinding and
 * stores each view unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView captionText;

    public FourTextBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView subtitleText, TextView valueText, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }
}
