/*
 * Exposes one title TextView as a final field, set once by a subclass such as TitleBinding4 from
 * its mapped views.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {

    public final TextView titleTv;

    public BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }
}
