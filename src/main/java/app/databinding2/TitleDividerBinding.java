/*
 * Holds a title TextView and a divider View supplied by a subclass, after forwarding the
 * component, root and observable-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDividerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    public TitleDividerBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}
