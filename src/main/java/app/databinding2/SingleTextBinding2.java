/*
 * Holds one title TextView as a final field assigned by the constructor; the superclass
 * ViewDataBinding carries all binding and rebind behaviour.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public SingleTextBinding2(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
