/*
 * Holds final references that a subclass sets from its mapped views: two RecyclerViews, a layout,
 * a shimmer container and a nested binding. Every field is assigned once in the constructor, in
 * parameter order, after the base ViewDataBinding is built.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views SeriesDashboardBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class DashboardBaseBinding extends ViewDataBinding {

    /**
     * categoryList and programList are both RecyclerViews, so only the subclass's argument order
     * decides which list is which.
     */
    public final androidx.recyclerview.widget.RecyclerView categoryList;
    /**
     * This field holds a nested binding object rather than a view; its views are reached through
     * that binding's own fields.
     */
    public final app.databinding6.RequestCardBaseBinding bookNowLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout dashboardLayout;
    public final androidx.recyclerview.widget.RecyclerView programList;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerUpcoming;

    protected DashboardBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView categoryList,
            app.databinding6.RequestCardBaseBinding bookNowLayout,
            androidx.constraintlayout.widget.ConstraintLayout dashboardLayout,
            androidx.recyclerview.widget.RecyclerView programList,
            com.facebook.shimmer.ShimmerFrameLayout shimmerUpcoming) {
        super(bindingComponent, root, localFieldCount);
        this.categoryList = categoryList;
        this.bookNowLayout = bookNowLayout;
        this.dashboardLayout = dashboardLayout;
        this.programList = programList;
        this.shimmerUpcoming = shimmerUpcoming;
    }
}
