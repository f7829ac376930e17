/*
 * Abstract base that exposes thirteen views of an exam category screen as final public fields: the
 * app bar, top bar, back arrow, title, image card, image, search view, two recycler views, two
 * shimmer layouts, a loading view and the coordinator. Each field is assigned once in the
 * constructor from views a subclass has already located and cast. The parameter order is therefore
 * the contract subclasses must follow. The two RecyclerView, two ShimmerFrameLayout and two
 * ImageView parameters share types, so a swapped pair still compiles and only shows up as the
 * wrong view in a field.
 */
package app.onboarding.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.onboarding.versionC.util.InterceptTouchSearchView;

public abstract class ExamCategoryToolbarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView backArrow;
    public final MaterialCardView categoryImageCard;
    public final InterceptTouchSearchView searchView;
    public final ImageView imageView;
    public final View loadingItems;
    public final CoordinatorLayout coordinator;
    public final TextView groupNameText;
    public final RecyclerView categoryRecycler;
    public final ShimmerFrameLayout loadingShimmer;
    public final RecyclerView targetRecycler;
    public final ShimmerFrameLayout targetShimmer;
    public final ConstraintLayout topBar;

    public ExamCategoryToolbarBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppBarLayout appBar,
            ImageView backArrow,
            MaterialCardView categoryImageCard,
            InterceptTouchSearchView searchView,
            ImageView imageView,
            View loadingItems,
            CoordinatorLayout coordinator,
            TextView groupNameText,
            RecyclerView categoryRecycler,
            ShimmerFrameLayout loadingShimmer,
            RecyclerView targetRecycler,
            ShimmerFrameLayout targetShimmer,
            ConstraintLayout topBar
    ) {
        // The component, root and local field count go unchanged to the view-data-binding base
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backArrow = backArrow;
        this.categoryImageCard = categoryImageCard;
        this.searchView = searchView;
        this.imageView = imageView;
        this.loadingItems = loadingItems;
        this.coordinator = coordinator;
        this.groupNameText = groupNameText;
        this.categoryRecycler = categoryRecycler;
        this.loadingShimmer = loadingShimmer;
        this.targetRecycler = targetRecycler;
        this.targetShimmer = targetShimmer;
        this.topBar = topBar;
    }
}
