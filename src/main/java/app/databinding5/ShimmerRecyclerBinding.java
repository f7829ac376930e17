/*
 * Holds a RecyclerView and a ShimmerFrameLayout of a bound layout as final fields. Subclasses pass
 * them positionally, recycler first, to the constructor, which builds the base binding before
 * storing them.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {


    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;


    public ShimmerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

}
