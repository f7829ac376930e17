/*
 * Keeps the title TextView and divider View of a small header layout for a subclass, after the
 * usual ViewDataBinding setup.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDividerBindingBase extends ViewDataBinding {
    
    public final View dividerView;

    public final TextView titleTv;

    public TitleDividerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.titleTv = titleTv;
    }
}
