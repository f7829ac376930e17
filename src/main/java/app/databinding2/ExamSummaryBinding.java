/*
 * Gathers eleven references for one layout: nine plain views, a separate root view and the binding
 * of an included divider layout. The constructor stores each argument in order after initialising
 * the superclass; subclasses locate the views and build the nested binding.
 */
package app.databinding2;

import app.databinding6.DividerBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExamSummaryBinding extends ViewDataBinding {
  @NonNull
  public final View root;

  /**
   * A whole binding object rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final DividerBinding includedDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  public ExamSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, DividerBinding includedDivider, TextView titleText, TextView subtitleText,
      TextView scoreText, TextView countText, TextView labelText, ImageView iconView,
      TextView valueText, TextView hintText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // root comes from its own parameter, separate from the _root given to the superclass.
    this.root = root;
    this.includedDivider = includedDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.countText = countText;
    this.labelText = labelText;
    this.iconView = iconView;
    this.valueText = valueText;
    this.hintText = hintText;
    this.footerText = footerText;
  }
}
