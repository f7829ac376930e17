/*
 * Abstract binding holding eleven references. Ten are views: two NestedScrollableHosts, three
 * RecyclerViews, two ConstraintLayouts, a separator View, an ImageView and a TextView. The
 * eleventh is an ImageTextBinding. Subclasses resolve each one and pass it in. The constructor
 * forwards the first three arguments to ViewDataBinding and assigns each field once.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class ScrollableHostBinding extends ViewDataBinding {
  public final NestedScrollableHost outerScrollHost;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final NestedScrollableHost innerScrollHost;

  public final View separatorView;

  public final ImageView imageView;

  public final TextView textView;

  /**
   * Holds a binding object rather than a View.
   */
  public final ImageTextBinding includedItem;

  public final RecyclerView thirdRecyclerView;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  /**
   * Three RecyclerView parameters and two ConstraintLayout parameters share types, so a wrong
   * order still compiles. Only the parameter position decides which field each one fills.
   */
  public ScrollableHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollableHost outerScrollHost, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, NestedScrollableHost innerScrollHost, View separatorView,
      ImageView imageView, TextView textView, ImageTextBinding includedItem,
      RecyclerView thirdRecyclerView, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outerScrollHost = outerScrollHost;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.innerScrollHost = innerScrollHost;
    this.separatorView = separatorView;
    this.imageView = imageView;
    this.textView = textView;
    this.includedItem = includedItem;
    this.thirdRecyclerView = thirdRecyclerView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }
}
