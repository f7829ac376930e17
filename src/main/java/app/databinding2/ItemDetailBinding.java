/*
 * Holds typed references to a detail row's views inside a ConstraintLayout: three image views for
 * icon, badge and arrow, and text views for title, subtitle, a value and per-item time, score,
 * accuracy and attempts figures. A subclass passes in the views it has already found, and the
 * constructor stores each once in a final field after the ViewDataBinding constructor runs; no
 * binding logic lives here.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final TextView attemptsView;

  @NonNull
  public final TextView accuracyView;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView scoreView;

  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView titleView, TextView subtitleView,
      AppCompatImageView badgeView, AppCompatImageView arrowView, TextView valueView,
      ConstraintLayout rootLayout, TextView timeView, TextView scoreView, TextView accuracyView,
      TextView attemptsView) {
    // Java requires super to run first, so none of the eleven view fields is set while the
    // ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.badgeView = badgeView;
    this.arrowView = arrowView;
    this.valueView = valueView;
    this.rootLayout = rootLayout;
    this.timeView = timeView;
    this.scoreView = scoreView;
    this.accuracyView = accuracyView;
    this.attemptsView = attemptsView;
  }
}
