/*
 * Abstract binding base for a card with an icon, title, description, action button and price. It
 * only holds final references to those views, which a concrete subclass finds and passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionCardBinding extends ViewDataBinding {

  public final ImageView iconView;
  public final TextView titleText;
  public final TextView descText;
  public final MaterialButton actionButton;
  public final TextView priceText;

  /**
   * ViewDataBinding is set up first with the component, root and local field count. Each view is
   * then stored as given, so a null argument stays null.
   */
  public ActionCardBinding(Object component, View root, int localFieldCount,
                           ImageView iconView, TextView titleText, TextView descText,
                           MaterialButton actionButton, TextView priceText) {
    super(component, root, localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.descText = descText;
    this.actionButton = actionButton;
    this.priceText = priceText;
  }
}
