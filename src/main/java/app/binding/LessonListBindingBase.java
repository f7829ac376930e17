/*
 * Abstract holder for a list layout's network-state view, shimmer container and RecyclerView. Each
 * is assigned once in the constructor after ViewDataBinding has taken the root and local field
 * count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LessonListBindingBase extends ViewDataBinding {
  public final View networkStatesView;

  public final ShimmerFrameLayout shimmerView;

  public final RecyclerView recyclerView;

  public LessonListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View networkStatesView, ShimmerFrameLayout shimmerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkStatesView = networkStatesView;
    this.shimmerView = shimmerView;
    this.recyclerView = recyclerView;
  }
}
