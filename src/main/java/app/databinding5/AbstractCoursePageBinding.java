/*
 * Base binding for a course page layout built around a collapsing app bar with tabs and a
 * ViewPager2. It also holds several ComposeView slots, a carousel banner container, shimmer and
 * loading views, and an extended floating action button. A subclass locates each view and passes
 * it to the constructor, which stores it in the matching final field. The parameter order differs
 * from the field order, so callers must follow the parameter list.
 */
package app.databinding5;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractCoursePageBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final ComposeView carouselCompose;
    public final ConstraintLayout carouselBannerCl;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ComposeView composeView;
    public final ComposeView customerGluEntryPoint;
    public final View divider;
    public final View includeShimmer;
    public final View loadingState;
    public final ComposeView lockedForEmiComposeView;
    public final CoordinatorLayout mainContent;
    public final ShimmerFrameLayout shimmerLayout;
    public final TabLayout tabs;
    /**
     * Holds whatever view the subclass passes in this position; CoursePageBinding fills it from
     * the view with id talk_to_expert_fab.
     */
    public final ExtendedFloatingActionButton zendaVoFab;
    public final ViewPager2 viewPager;

    /**
     * Five parameters share the ComposeView type and three share View. The compiler therefore
     * cannot catch a mix-up among the ComposeView slots, or among divider, includeShimmer and
     * loadingState.
     */
    public AbstractCoursePageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ConstraintLayout carouselBannerCl, ComposeView carouselCompose, CollapsingToolbarLayout collapsingToolbar, ComposeView composeView, ComposeView customerGluEntryPoint, View divider, View includeShimmer, View loadingState, ComposeView lockedForEmiComposeView, CoordinatorLayout mainContent, ShimmerFrameLayout shimmerLayout, TabLayout tabs, ExtendedFloatingActionButton zendaVoFab, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.carouselBannerCl = carouselBannerCl;
        this.carouselCompose = carouselCompose;
        this.collapsingToolbar = collapsingToolbar;
        this.composeView = composeView;
        this.customerGluEntryPoint = customerGluEntryPoint;
        this.divider = divider;
        this.includeShimmer = includeShimmer;
        this.loadingState = loadingState;
        this.lockedForEmiComposeView = lockedForEmiComposeView;
        this.mainContent = mainContent;
        this.shimmerLayout = shimmerLayout;
        this.tabs = tabs;
        this.zendaVoFab = zendaVoFab;
        this.viewPager = viewPager;
    }
}
