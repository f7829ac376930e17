/*
 * Holds a single final TextView reference for a header layout, set once by the constructor; all
 * binding behaviour comes from ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {

    public final TextView titleText;
    public HeaderTextBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
