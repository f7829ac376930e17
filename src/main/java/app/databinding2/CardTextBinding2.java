/*
 * Holds final references to a card's two text labels, footer text, leading and trailing icons and
 * its constraint layout, all assigned once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerTv;

  public CardTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, ImageView leadingIcon, ImageView trailingIcon, TextView subtitleTv,
      ConstraintLayout contentLayout, TextView footerTv) {
    // Fields are assigned only after the base constructor returns. The leading and trailing icons
    // are both image views, so swapping them at the call site compiles but mirrors the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.subtitleTv = subtitleTv;
    this.contentLayout = contentLayout;
    this.footerTv = footerTv;
  }
}
