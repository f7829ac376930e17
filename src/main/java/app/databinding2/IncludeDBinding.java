/*
 * Base binding that keeps final references to an icon, six text views and one included placeholder
 * binding, all handed in by a subclass together with the arguments that ViewDataBinding itself
 * needs.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeDBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView footerView;
    public final android.widget.TextView actionView;
    public final android.widget.TextView badgeView;
    /**
     * Held as a binding object, not a view; the included layout's views are reached through it.
     */
    public final app.databinding7.PlaceholderViewBinding contentBinding;

    public IncludeDBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , android.widget.ImageView icon
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView valueView
        , android.widget.TextView footerView
        , android.widget.TextView actionView
        , android.widget.TextView badgeView
        , app.databinding7.PlaceholderViewBinding contentBinding
    ) {
        // The first three arguments go unchanged to ViewDataBinding; every other argument is
        // stored as it is.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.badgeView = badgeView;
        this.contentBinding = contentBinding;
    }
}
