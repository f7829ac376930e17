/*
 * Base binding for a list screen with an empty state: it keeps final references to an icon, a
 * list, a content constraint layout, a title, a divider, an empty-state linear layout, a progress
 * bar, a message and action text. A subclass passes in the views in that parameter order along
 * with the three ViewDataBinding arguments; nothing here binds data.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingListBinding extends ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView titleView;
    public final android.view.View divider;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView messageView;
    public final android.widget.TextView actionView;

    public LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , android.widget.ImageView iconView
        , androidx.recyclerview.widget.RecyclerView listRecycler
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView titleView
        , android.view.View divider
        , android.widget.LinearLayout emptyLayout
        , android.widget.ProgressBar progressBar
        , android.widget.TextView messageView
        , android.widget.TextView actionView
    ) {
        // Only storing happens after super; the class adds no state beyond these nine view
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.listRecycler = listRecycler;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.divider = divider;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.messageView = messageView;
        this.actionView = actionView;
    }
}
