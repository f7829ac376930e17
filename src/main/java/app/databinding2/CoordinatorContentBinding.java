/*
 * Base binding that holds final references to a coordinator layout, a content constraint layout,
 * an icon and title, subtitle and footer texts. A subclass supplies the views and the local field
 * count, and the references cannot change once they are set.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorContentBinding extends ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView footerView;

    public CoordinatorContentBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , android.widget.ImageView iconView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView footerView
    ) {
        // The three leading arguments go unchanged to ViewDataBinding; only the view references
        // are stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
