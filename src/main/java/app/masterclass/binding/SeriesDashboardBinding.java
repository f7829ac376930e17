/*
 * Base binding for a layout that exposes sixteen members as public final fields, filled once by
 * the constructor a subclass calls after mapping its layout. Two of them, appBar (a
 * LayoutNoClassesBinding) and emptyState, are binding objects rather than views. The rest are
 * three LinearLayouts, four RecyclerViews, three ShimmerFrameLayouts, a ProgressBar, a plain View
 * and two TextViews.
 */
package app.masterclass.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding its concrete subclass fills; fields named from the ids the subclass maps.
 */
public abstract class SeriesDashboardBinding extends ViewDataBinding {

    /**
     * Held as a binding object, so its views are reached through its own fields.
     */
    public final LayoutNoClassesBinding appBar;
    public final android.widget.LinearLayout linearOngoing;
    public final android.widget.LinearLayout linearPast;
    public final android.widget.LinearLayout linearUpcoming;
    public final app.databinding7.LinearButtonBinding emptyState;
    public final android.widget.ProgressBar progressMore;
    public final androidx.recyclerview.widget.RecyclerView recyclerCategory;
    public final androidx.recyclerview.widget.RecyclerView recyclerOngoing;
    public final androidx.recyclerview.widget.RecyclerView recyclerPast;
    public final androidx.recyclerview.widget.RecyclerView recyclerUpcoming;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerOngoing;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerPast;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerUpcoming;
    /**
     * Typed as a plain View, so a caller needs a cast for any widget-specific call.
     */
    public final android.view.View toolbar;
    public final android.widget.TextView tvUpcomingLabel;
    public final android.widget.TextView tvViewMore;

    public SeriesDashboardBinding(Object bindingComponent, View root, int localFieldCount,
            LayoutNoClassesBinding appBar,
            android.widget.LinearLayout linearOngoing,
            android.widget.LinearLayout linearPast,
            android.widget.LinearLayout linearUpcoming,
            app.databinding7.LinearButtonBinding emptyState,
            android.widget.ProgressBar progressMore,
            androidx.recyclerview.widget.RecyclerView recyclerCategory,
            androidx.recyclerview.widget.RecyclerView recyclerOngoing,
            androidx.recyclerview.widget.RecyclerView recyclerPast,
            androidx.recyclerview.widget.RecyclerView recyclerUpcoming,
            com.facebook.shimmer.ShimmerFrameLayout shimmerOngoing,
            com.facebook.shimmer.ShimmerFrameLayout shimmerPast,
            com.facebook.shimmer.ShimmerFrameLayout shimmerUpcoming,
            android.view.View toolbar,
            android.widget.TextView tvUpcomingLabel,
            android.widget.TextView tvViewMore) {
        // Only the component, root and localFieldCount go to the superclass; the views are kept
        // here as fields and are never passed upward.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.linearOngoing = linearOngoing;
        this.linearPast = linearPast;
        this.linearUpcoming = linearUpcoming;
        this.emptyState = emptyState;
        this.progressMore = progressMore;
        // recyclerCategory has no matching LinearLayout or shimmer field, unlike the ongoing, past
        // and upcoming lists.
        this.recyclerCategory = recyclerCategory;
        this.recyclerOngoing = recyclerOngoing;
        this.recyclerPast = recyclerPast;
        this.recyclerUpcoming = recyclerUpcoming;
        this.shimmerOngoing = shimmerOngoing;
        this.shimmerPast = shimmerPast;
        this.shimmerUpcoming = shimmerUpcoming;
        this.toolbar = toolbar;
        this.tvUpcomingLabel = tvUpcomingLabel;
        this.tvViewMore = tvViewMore;
    }
}
