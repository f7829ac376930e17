/*
 * Holds typed references to the five views of the text card layout, which TextCardBindingImpl
 * fills from its slot array.
 */
package app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TextCardBinding extends ViewDataBinding {
  public final TextView actionTv;

  public final CardView contentCard;

  public final ImageView iconImage;

  public final TextView subtitleTv;

  public final TextView titleTv;

  /**
   * Parameters are ordered action, subtitle, icon, card, title, unlike the field order. Three of
   * them are TextViews, so the argument order must be checked against this list.
   */
  public TextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTv, TextView subtitleTv, ImageView iconImage, CardView contentCard,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.subtitleTv = subtitleTv;
    this.iconImage = iconImage;
    this.contentCard = contentCard;
    this.titleTv = titleTv;
  }
}
