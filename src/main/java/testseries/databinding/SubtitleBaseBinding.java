/*
 * Holds a ConstraintLayout and three TextViews from one inflated layout as final public fields. A
 * concrete subclass pulls them from its mapped view tree and passes them to the constructor, which
 * sets up ViewDataBinding before assigning them.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SubtitleBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;

    public SubtitleBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout rootLayout,
            TextView titleView,
            TextView subtitleView,
            TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
