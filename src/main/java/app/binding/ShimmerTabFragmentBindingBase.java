/*
 * Abstract holder for a header view, an included layout's binding and a shimmer container, each
 * set once by the constructor. ShimmerTabFragmentBinding reads includedLayout to pass invalidation
 * and execution on to the nested binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerTabFragmentBindingBase extends ViewDataBinding {
  public final View headerView;

  public final ShimmerTabIncludeBindingBase includedLayout;

  public final ShimmerFrameLayout shimmerView;

  public ShimmerTabFragmentBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, View headerView, ShimmerTabIncludeBindingBase includedLayout,
      ShimmerFrameLayout shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.includedLayout = includedLayout;
    this.shimmerView = shimmerView;
  }
}
