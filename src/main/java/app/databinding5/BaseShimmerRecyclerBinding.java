/*
 * Abstract binding that exposes two plain views, the binding of an included header layout, a
 * RecyclerView and a ShimmerFrameLayout as final fields, all set once by a subclass constructor.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BaseShimmerRecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    /**
     * This is a binding object rather than a View, so callers reach the header's views through it.
     */
    @NonNull
    public final PlainBinding headerBinding;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * firstView and secondView share the type View, so their order must match the subclass's
     * slots.
     */
    public BaseShimmerRecyclerBinding(Object bindingComponent, View root, int localFieldCount, @NonNull View firstView, @NonNull View secondView, @NonNull PlainBinding headerBinding, @NonNull RecyclerView listView, @NonNull ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.headerBinding = headerBinding;
        this.listView = listView;
        this.shimmerLayout = shimmerLayout;
    }

}
