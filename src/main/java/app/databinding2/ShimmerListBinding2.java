/*
 * Base binding that keeps final references to a list, a divider, a shimmer frame layout and an
 * included error-state binding. All four are given by a subclass together with the ViewDataBinding
 * arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBinding2 extends ViewDataBinding {

    /**
     * Held as a binding object, not a view; the included layout's views are reached through it.
     */
    public final app.databinding2.ShimmerBinding errorState;
    public final android.view.View divider;
    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount 
        , app.databinding2.ShimmerBinding errorState
        , android.view.View divider
        , androidx.recyclerview.widget.RecyclerView listRecycler
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorState = errorState;
        this.divider = divider;
        this.listRecycler = listRecycler;
        this.shimmerLayout = shimmerLayout;
    }
}
