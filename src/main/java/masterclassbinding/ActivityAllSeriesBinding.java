/*
 * Holds final references to the all-series screen's views, handed in once through the constructor
 * by a concrete subclass. Screen code then reaches each view through a field instead of looking it
 * up by id.
 */
package masterclassbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the all-masterclass-series screen (activity_all_series_actitivty_2): the app bar, the
 * category and lesson lists, the loading shimmer and the no-data and no-network states.
 */
public abstract class ActivityAllSeriesBinding extends ViewDataBinding {

    @NonNull
    public final View appBar;

    /**
     * The no-data and no-network states are included layouts, so these fields are bindings of
     * their own. Their views are reached one level down, for example noNetwork.retryButton.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final LayoutNoNetworkBinding noNetwork;

    @NonNull
    public final RecyclerView recyclerCategory;

    @NonNull
    public final RecyclerView recyclerLesson;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    public ActivityAllSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View appBar, LayoutNoDataBinding layoutNoData, LayoutNoNetworkBinding noNetwork,
            RecyclerView recyclerCategory, RecyclerView recyclerLesson, ShimmerFrameLayout shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.layoutNoData = layoutNoData;
        this.noNetwork = noNetwork;
        this.recyclerCategory = recyclerCategory;
        this.recyclerLesson = recyclerLesson;
        this.shimmer = shimmer;
    }
}
