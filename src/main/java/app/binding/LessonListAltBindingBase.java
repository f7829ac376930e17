/*
 * Abstract holder for three views of a list layout: a network-state view, a shimmer placeholder
 * and a RecyclerView. The constructor stores each one once, and the final fields keep them fixed
 * for the binding's lifetime.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LessonListAltBindingBase extends ViewDataBinding {
  public final View networkStatesView;

  public final ShimmerFrameLayout shimmerView;

  public final RecyclerView recyclerView;

  public LessonListAltBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View networkStatesView, ShimmerFrameLayout shimmerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkStatesView = networkStatesView;
    this.shimmerView = shimmerView;
    this.recyclerView = recyclerView;
  }
}
