/*
 * Abstract holder for a header view, a shimmer placeholder, an item list and an action button,
 * with the same fields and constructor order as BaseLessonShimmerBinding; NotesBinding fills them
 * from its mapped views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class BaseShimmerFooterBinding extends ViewDataBinding {
    public final View headerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView itemsRecyclerView;
    public final MaterialButton actionButton;

    /**
     * Argument order decides which cast element lands in which field, so a subclass must keep it
     * aligned with its own index table.
     */
    public BaseShimmerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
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
