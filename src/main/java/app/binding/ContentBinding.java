/*
 * Abstract binding that holds a header view, a frame container, an app bar, a tab strip, a
 * ViewPager2 pager and a nested shimmer-tab binding. A subclass constructor finds each of these in
 * the inflated tree and passes it in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ContentBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, typed as the shimmer-tab base so its header, shimmer and own
   * nested binding are reachable through this field.
   */
  public final ShimmerTabFragmentBindingBase includedLayout;

  public final View headerView;

  public final FrameLayout container;

  public final AppBarLayout appBar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerTabFragmentBindingBase includedLayout, View headerView, FrameLayout container,
      AppBarLayout appBar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.headerView = headerView;
    this.container = container;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
