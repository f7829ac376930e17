/*
 * Holds views for a list screen with a loading state: an included EmptyStateBinding2, a
 * NestedScrollView, a ShimmerFrameLayout and two RecyclerViews, all final and set once in the
 * constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public final EmptyStateBinding2 emptyState;
    public final NestedScrollView scrollView;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView topList;
    public final RecyclerView bottomList;
    /**
     * topList and bottomList share the RecyclerView type, so swapping those arguments still
     * compiles but attaches each field to the other list.
     */
    public ShimmerListBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        EmptyStateBinding2 emptyState,
        NestedScrollView scrollView,
        ShimmerFrameLayout shimmerLayout,
        RecyclerView topList,
        RecyclerView bottomList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyState = emptyState;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.topList = topList;
        this.bottomList = bottomList;
    }
}
