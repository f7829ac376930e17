/*
 * Abstract base exposing a nested scroll view, a search view, a divider view, a recycler view and
 * a shimmer layout as final public fields. Each is set once in the constructor from views a
 * subclass has already mapped and cast. Subclasses must pass them in parameter order; the divider
 * parameter accepts any View, so a wrongly chosen argument there still compiles.
 */
package app.onboarding.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.onboarding.versionC.util.InterceptTouchSearchView;

public abstract class ExamSearchShimmerBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final InterceptTouchSearchView searchView;
    public final View divider;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    public ExamSearchShimmerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            NestedScrollView scrollView,
            InterceptTouchSearchView searchView,
            View divider,
            RecyclerView recyclerView,
            ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.searchView = searchView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
