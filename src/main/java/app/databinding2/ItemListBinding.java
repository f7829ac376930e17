/*
 * Holds typed references to a list row's views: title, subtitle, value and badge texts, an icon,
 * an arrow icon and a divider. A subclass passes the views it has found and the constructor stores
 * each once in a final field; the row root is not kept here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View dividerView, TextView subtitleText, ImageView iconView,
      TextView valueText, ImageView arrowIcon, TextView badgeText) {
    // Runs before any field is assigned, as Java requires, so the parent constructor sees no view
    // field set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
    this.badgeText = badgeText;
  }
}
