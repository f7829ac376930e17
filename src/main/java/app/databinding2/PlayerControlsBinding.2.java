/*
 * Holds a nested ButtonCardBinding, a RecyclerView and two plain View references from one layout,
 * all final and set in the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayerControlsBinding extends ViewDataBinding {

  @NonNull
  public final ButtonCardBinding toolbar;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View divider;

  /**
   * overlay and divider are both plain Views, told apart only by argument position.
   */
  public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCardBinding toolbar, View overlay, RecyclerView list, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.overlay = overlay;
    this.list = list;
    this.divider = divider;
  }
}
