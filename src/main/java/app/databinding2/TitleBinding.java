/*
 * Holds a single title TextView as a final field assigned in the constructor, with all binding
 * behaviour inherited from ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView titleText;
    public TitleBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
