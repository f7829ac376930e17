/*
 * Base binding for a course list layout. It holds a card, three RecyclerViews, empty and loader
 * views, a filter blur overlay, a shimmer layout and a nested PlainBinding2 for the shimmer
 * placeholder. A subclass finds these views and passes them in the constructor's parameter order,
 * and each final field keeps one for the binding's life. The two getters return two of these views
 * under other names.
 */
package app.databinding5;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class AbstractCourseListBinding extends ViewDataBinding {
    public final CardView cardCv;
    public final RecyclerView courseRecyclerView;
    public final View emptyView;
    public final RecyclerView enrollCourseRecyclerView;
    public final View filterBlurr;
    public final RecyclerView filterRv;
    public final View includeLoader;
    /**
     * A child binding with its own pending state rather than a plain view, so a subclass forwards
     * invalidation and execution to it.
     */
    public final PlainBinding2 shimmerInclude;
    public final NestedScrollableHost rvHost;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Arguments are matched by position: emptyView, filterBlurr and includeLoader are all plain
     * View, so swapping two of them still compiles but binds the wrong view.
     */
    public AbstractCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardCv, RecyclerView courseRecyclerView, View emptyView, RecyclerView enrollCourseRecyclerView, View filterBlurr, RecyclerView filterRv, View includeLoader, PlainBinding2 shimmerInclude, NestedScrollableHost rvHost, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCv = cardCv;
        this.courseRecyclerView = courseRecyclerView;
        this.emptyView = emptyView;
        this.enrollCourseRecyclerView = enrollCourseRecyclerView;
        this.filterBlurr = filterBlurr;
        this.filterRv = filterRv;
        this.includeLoader = includeLoader;
        this.shimmerInclude = shimmerInclude;
        this.rvHost = rvHost;
        this.shimmerLayout = shimmerLayout;
    }

    /** The card and the filters' blur under the names the goal page's course list (GalraVelCourseFragment) reads. */
    public CardView getCardView() {
        return cardCv;
    }

    public View getFilterBlurView() {
        return filterBlurr;
    }
}
