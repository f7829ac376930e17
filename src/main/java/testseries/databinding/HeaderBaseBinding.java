/*
 * Holds six views of one inflated layout as final public fields: a plain View, an
 * AppCompatImageView, a divider View and three TextViews. A concrete subclass finds them in its
 * view tree and passes them to the constructor, which sets up ViewDataBinding first.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public final View rootView;
    public final AppCompatImageView iconView;
    public final View dividerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;

    public HeaderBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View rootView,
            AppCompatImageView iconView,
            View dividerView,
            TextView titleView,
            TextView subtitleView,
            TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        // rootView is whatever View the subclass passes, stored separately from the root argument
        // given to super.
        this.rootView = rootView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
