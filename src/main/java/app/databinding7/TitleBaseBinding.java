/*
 * Abstract holder for one title TextView, stored in a final field after ViewDataBinding is built
 * with the given observed-field count.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

        public final TextView titleText;

    public TitleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText) {
            super(bindingComponent, root, localFieldCount);
            this.titleText = titleText;
        }
}
