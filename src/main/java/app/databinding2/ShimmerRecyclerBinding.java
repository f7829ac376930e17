/*
 * Holds typed references to a list screen's views: a nested ImageTextBinding2 object for an
 * embedded layout, an empty-state view, a RecyclerView, a ShimmerFrameLayout and a bottom Space. A
 * subclass supplies the views already found, and the constructor stores each once in a final field
 * after the ViewDataBinding constructor runs.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextBinding2 includedLayout;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final View emptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding2 includedLayout, View emptyStateView, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, Space bottomSpace) {
    // Java requires the parent constructor to finish before any of the five fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.bottomSpace = bottomSpace;
  }
}
