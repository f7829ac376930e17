/*
 * Holds a RecyclerView and a ShimmerFrameLayout from one layout. A concrete subclass hands both in
 * once through the constructor, and they are kept in final fields.
 */
package app.onboarding.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractShimmerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Forwards the first three arguments to ViewDataBinding, then stores the list and the shimmer
     * container in that order.
     */
    public AbstractShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

}
