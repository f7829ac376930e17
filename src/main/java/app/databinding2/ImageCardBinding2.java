/*
 * Holds final references to the views of one layout: two TextViews, an ImageView, an
 * AppCompatImageView, a ConstraintLayout and a plain View. The constructor stores them after
 * ViewDataBinding's constructor runs; the binding logic belongs to a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public final ConstraintLayout rowLayout;

  public final TextView subtitleText;

  /**
   * It is typed only as View, so any view class fits this slot.
   */
  public final View divider;

  public final AppCompatImageView chevronImage;

  public ImageCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, ConstraintLayout rowLayout, TextView subtitleText,
      View divider, AppCompatImageView chevronImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.rowLayout = rowLayout;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.chevronImage = chevronImage;
  }
}
