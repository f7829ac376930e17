/*
 * Declares an abstract binding for a detail screen. It holds two ComposeViews, an app bar with a
 * toolbar, tabs, a ViewPager2, a footer with buttons, and three nested bindings from included
 * layouts. The constructor takes every reference from a subclass and assigns it to a final field
 * after ViewDataBinding has been set up with the component, root and local field count. No tab or
 * pager wiring happens here, so the tabLayout and viewPager fields stay independent until a caller
 * connects them.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import testseries.databinding.MultiCardBindingBase;
import testseries.databinding.TestSeriesHeaderBaseBinding;

public abstract class CourseDetailBinding2 extends ViewDataBinding {

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final ComposeView composeTop;

  @NonNull public final ComposeView composeBottom;

  @NonNull public final MaterialButton actionButton;

  @NonNull public final CoordinatorLayout coordinatorLayout;

  @NonNull public final ConstraintLayout contentLayout;

  /**
   * Binding of an included layout, typed as the footer item binding from this package.
   */
  @NonNull public final ItemFooterBinding includedHeader;

  /**
   * Binding of an included layout, typed as a header binding from another module's package.
   */
  @NonNull public final TestSeriesHeaderBaseBinding includedBanner;

  @NonNull public final AppBarLayout appBar;

  /**
   * Third included binding, placed next to the app bar and the toolbar fields.
   */
  @NonNull public final MultiCardBindingBase includedToolbarContent;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager2 viewPager;

  @NonNull public final View dividerView;

  @NonNull public final Toolbar toolbar;

  @NonNull public final MaterialButton firstButton;

  @NonNull public final MaterialButton secondButton;

  @NonNull public final MaterialButton thirdButton;

  @NonNull public final ConstraintLayout footerLayout;

  /**
   * Takes 21 parameters. The first three feed ViewDataBinding, and the rest map one-to-one onto
   * the fields in their declared order.
   */
  public CourseDetailBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout rootLayout, ComposeView composeTop, ComposeView composeBottom,
      MaterialButton actionButton, CoordinatorLayout coordinatorLayout,
      ConstraintLayout contentLayout, ItemFooterBinding includedHeader,
      TestSeriesHeaderBaseBinding includedBanner, AppBarLayout appBar,
      MultiCardBindingBase includedToolbarContent, TabLayout tabLayout, ViewPager2 viewPager,
      View dividerView, Toolbar toolbar, MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.composeTop = composeTop;
    this.composeBottom = composeBottom;
    this.actionButton = actionButton;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.includedHeader = includedHeader;
    this.includedBanner = includedBanner;
    this.appBar = appBar;
    this.includedToolbarContent = includedToolbarContent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.dividerView = dividerView;
    this.toolbar = toolbar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.footerLayout = footerLayout;
  }
}
