/*
 * Holds final references to the seven views of a divider row: four plain Views named for top,
 * bottom, start and end, an icon ImageView, a title TextView and the root ConstraintLayout. The
 * constructor passes its first three arguments to ViewDataBinding and stores each view once.
 */
package app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DividerItemBinding extends ViewDataBinding {

  @NonNull
  public final View bottomDivider;
  @NonNull
  public final View endDivider;
  @NonNull
  public final ImageView iconIv;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final View startDivider;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final View topDivider;

  /**
   * DividerItemBindingImpl relies on this argument order. The four plain View parameters share a
   * type, so swapping two of them would compile and misplace the dividers.
   */
  public DividerItemBinding(Object bindingComponent, View root, int localFieldCount
      , View bottomDivider
      , View endDivider
      , ImageView iconIv
      , ConstraintLayout rootLayout
      , View startDivider
      , TextView titleTv
      , View topDivider
      ) {
    super(bindingComponent, root, localFieldCount);
    this.bottomDivider = bottomDivider;
    this.endDivider = endDivider;
    this.iconIv = iconIv;
    this.rootLayout = rootLayout;
    this.startDivider = startDivider;
    this.titleTv = titleTv;
    this.topDivider = topDivider;
  }
}
