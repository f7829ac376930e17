/*
 * Exposes the schedule call-to-action text view, which a subclass passes in once at construction
 * and which cannot be replaced afterward.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the schedule call to action button.
 */
public abstract class LayoutScheduleCtaBinding extends ViewDataBinding {
    public final TextView scheduleCta;

    public LayoutScheduleCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView scheduleCta) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scheduleCta = scheduleCta;
    }
}
