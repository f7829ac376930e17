/*
 * Keeps three TextViews of one inflated layout as final public fields; a concrete subclass finds
 * them in the view tree and passes them to the constructor, which first sets up ViewDataBinding
 * with bindingComponent, root and localFieldCount.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView noView;
    public final TextView yesView;

    public ConfirmDialogBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleView,
            TextView noView,
            TextView yesView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.noView = noView;
        this.yesView = yesView;
    }
}
