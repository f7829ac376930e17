/*
 * Stores final references, handed in by a subclass constructor, to the two TextViews of one
 * layout.
 */
package app.saved.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimeDividerBaseBinding extends ViewDataBinding {
    public final TextView dividerText;
    public final TextView timeText;
    /**
     * Views are kept exactly as passed, and the field count goes to ViewDataBinding.
     */
    public TimeDividerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dividerText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerText = dividerText;
        this.timeText = timeText;
    }
}
