package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a row whose views sit inside a FrameLayout, a ConstraintLayout and a RelativeLayout. Each
 * container is exposed as its own field.
 */
public abstract class RelativeRowBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final RelativeLayout relativeLayout;

  public RelativeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ConstraintLayout rowLayout, TextView titleTv, ImageView iconView,
      TextView valueTv, TextView subtitleTv, TextView statusTv, ImageView arrowView,
      TextView actionTv, RelativeLayout relativeLayout) {
    // The superclass is set up first so that the binding is ready before its view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.rowLayout = rowLayout;
    this.titleTv = titleTv;
    this.iconView = iconView;
    this.valueTv = valueTv;
    this.subtitleTv = subtitleTv;
    this.statusTv = statusTv;
    this.arrowView = arrowView;
    this.actionTv = actionTv;
    this.relativeLayout = relativeLayout;
  }
}
