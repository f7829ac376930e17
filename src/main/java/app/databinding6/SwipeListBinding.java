/*
 * Abstract base holding the views of a pull-to-refresh list screen: three included state objects
 * for server error, no network and loading, a SwipeRefreshLayout and a RecyclerView. A subclass
 * maps the layout and hands each object to the constructor, which stores them in final public
 * fields in the order given. Nothing is checked, so a null passed in stays null.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views PullToRefreshListBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class SwipeListBinding extends ViewDataBinding {

    public final app.databinding7.EmptyStateBaseBinding serverErrorLayout;
    public final app.databinding7.LinearButtonBinding noNetworkLayout;
    public final app.databinding7.ProgressBarBinding loadingLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected SwipeListBinding(Object bindingComponent, View root, int localFieldCount,
            app.databinding7.EmptyStateBaseBinding serverErrorLayout,
            app.databinding7.LinearButtonBinding noNetworkLayout,
            app.databinding7.ProgressBarBinding loadingLayout,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // localFieldCount goes straight to the base class, which sizes its observed-field slots
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.serverErrorLayout = serverErrorLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.loadingLayout = loadingLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
