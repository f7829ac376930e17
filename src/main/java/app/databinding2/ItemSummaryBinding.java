/*
 * Holds typed references to a summary row inside a ConstraintLayout: title and subtitle texts,
 * icon, badge, arrow, check and status images, and a ConstraintLayout Group that lets several of
 * those views be shown or hidden together. A subclass supplies the views already found, and the
 * constructor stores each once in a final field after the ViewDataBinding constructor runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final Group groupView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView statusView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, ImageView badgeView, ImageView arrowView,
      Group groupView, TextView titleView, TextView subtitleView, ImageView checkView,
      ImageView statusView) {
    // Java requires super to run first, so every view field is still unset during the parent
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.arrowView = arrowView;
    this.groupView = groupView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.checkView = checkView;
    this.statusView = statusView;
  }
}
