/*
 * Holds final references to nine views of one card layout: a barrier, a divider, two constraint
 * layouts, an icon and four text views. A subclass constructor hands each view in once the base
 * binding is set up, and the fields stay fixed for the life of the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BarrierCardBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView actionTv;

  public BarrierCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View divider, TextView titleTv, ConstraintLayout contentLayout,
      ConstraintLayout cardLayout, ImageView iconView, TextView subtitleTv, TextView valueTv,
      TextView actionTv) {
    // The base constructor has to run before any field is assigned. Each view must be passed in
    // the parameter's position, because two text views swapped in the call still compile but land
    // on the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.titleTv = titleTv;
    this.contentLayout = contentLayout;
    this.cardLayout = cardLayout;
    this.iconView = iconView;
    this.subtitleTv = subtitleTv;
    this.valueTv = valueTv;
    this.actionTv = actionTv;
  }
}
