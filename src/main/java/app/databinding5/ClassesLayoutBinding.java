/*
 * Holds typed references to the views of the classes layout: a Compose host, a scroll container, a
 * lesson list, a shimmer placeholder, and two included layouts exposed as bindings of their own.
 * The constructor only stores what ClassesLayoutBindingImpl finds and passes in.
 */
package app.databinding5;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding7.LinearButtonBinding;
import app.masterclass.binding.LayoutNoClassesBinding;

public abstract class ClassesLayoutBinding extends ViewDataBinding {
  public final ComposeView composeView;

  /**
   * Binding of an included layout rather than a view; the subclass registers it as a child binding
   * and executes it during each rebind.
   */
  public final LayoutNoClassesBinding layoutNoClasses;

  public final NestedScrollView nestedScroll;

  public final LinearButtonBinding emptyStateNoNetwork;

  public final RecyclerView recyclerLesson;

  public final ShimmerFrameLayout shimmerLayout;

  public ClassesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, LayoutNoClassesBinding layoutNoClasses, NestedScrollView nestedScroll,
      LinearButtonBinding emptyStateNoNetwork, RecyclerView recyclerLesson,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.layoutNoClasses = layoutNoClasses;
    this.nestedScroll = nestedScroll;
    this.emptyStateNoNetwork = emptyStateNoNetwork;
    this.recyclerLesson = recyclerLesson;
    this.shimmerLayout = shimmerLayout;
  }
}
