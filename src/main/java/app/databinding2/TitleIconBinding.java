/*
 * Abstract binding holding two TextViews, an ImageView and a ConstraintLayout from one layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * titleText and subtitle are both TextViews, so swapping them compiles yet binds each to the
   * other's view.
   */
  public TitleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView icon, TextView subtitle, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitle = subtitle;
    this.container = container;
  }
}
