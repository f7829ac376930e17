/*
 * Holds typed references to five views of one layout: a CardView, an image, title and subtitle
 * texts and a MaterialButton. Callers reach them as fields instead of looking each one up by id.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CardButtonBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final CardView card;
  public final TextView titleText;

  public final TextView subtitleText;
  public final MaterialButton actionButton;

  /**
   * The three leading arguments go straight to ViewDataBinding. Each view is then stored once in a
   * final field.
   */
  public CardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      CardView card,
      TextView titleText,
      TextView subtitleText,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }
}
