/*
 * Holds final references to five AppCompatImageViews, a LinearLayout and two TextViews of one
 * layout. The constructor passes the component, root and field count to ViewDataBinding and then
 * only stores the views, so a concrete subclass locates them and implements the binding hooks.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
  public final AppCompatImageView icon1;

  public final AppCompatImageView icon2;

  public final AppCompatImageView icon3;

  public final AppCompatImageView icon4;

  public final AppCompatImageView icon5;

  public final LinearLayout iconRow;

  public final TextView titleText;

  public final TextView subtitleText;

  public IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3,
      AppCompatImageView icon4, AppCompatImageView icon5, LinearLayout iconRow, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.iconRow = iconRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
