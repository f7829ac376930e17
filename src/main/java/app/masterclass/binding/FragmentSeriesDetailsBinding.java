/*
 * Keeps the views of a series tab for a concrete subclass. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding and stores each view in a final
 * field. layoutNoData is a nested binding for the empty state. The other fields are plain views.
 */
package app.masterclass.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of a masterclass series tab (fragment_series_details_tab): the lesson list with its
 * loading shimmer and empty state, and the enroll bar with its button and progress.
 */
public abstract class FragmentSeriesDetailsBinding extends ViewDataBinding {

    /**
     * Nothing here enforces the NonNull marks. The constructor stores whatever it receives, so the
     * subclass must pass every view.
     */
    @NonNull
    public final ProgressBar enrollProgress;

    @NonNull
    public final SeriesNoLessonsBinding layoutNoData;

    @NonNull
    public final LinearLayout linearEnroll;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ShimmerFrameLayout shimmerLesson;

    @NonNull
    public final TextView tvEnroll;

    public FragmentSeriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar enrollProgress, SeriesNoLessonsBinding layoutNoData, LinearLayout linearEnroll,
            RecyclerView recycler, ShimmerFrameLayout shimmerLesson, TextView tvEnroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enrollProgress = enrollProgress;
        // The empty-state binding is kept whole, so callers reach its views through it.
        this.layoutNoData = layoutNoData;
        this.linearEnroll = linearEnroll;
        this.recycler = recycler;
        this.shimmerLesson = shimmerLesson;
        this.tvEnroll = tvEnroll;
    }
}
