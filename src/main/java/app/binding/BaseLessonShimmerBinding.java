/*
 * Abstract holder for a screen with a header view, a shimmer placeholder, an item list and an
 * action button. A subclass constructor passes in the views it has cast from its binding array,
 * and they stay fixed for the life of the binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class BaseLessonShimmerBinding extends ViewDataBinding {
    public final View headerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView itemsRecyclerView;
    public final MaterialButton actionButton;

    /**
     * The first three parameters are forwarded untouched to ViewDataBinding; the rest must already
     * be cast to these types.
     */
    public BaseLessonShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerView
        , ShimmerFrameLayout shimmerLayout
        , RecyclerView itemsRecyclerView
        , MaterialButton actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.shimmerLayout = shimmerLayout;
        this.itemsRecyclerView = itemsRecyclerView;
        this.actionButton = actionButton;
    }
}
