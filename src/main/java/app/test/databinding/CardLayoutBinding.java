/*
 * Exposes seven views of a card layout as final fields on a ViewDataBinding: a root
 * ConstraintLayout, a MaterialCardView, a FrameLayout, an image, title and subtitle texts and a
 * MaterialButton. A subclass passes the found views into the constructor, which stores each in its
 * field.
 */
package app.test.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final MaterialButton actionButton;

  public final TextView titleText;
  public final MaterialCardView cardView;

  public final ImageView imageView;

  public final TextView subtitleText;
  public final FrameLayout frameLayout;

  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      ImageView imageView,
      MaterialButton cardActionButton,
      FrameLayout frameLayout,
      TextView titleText,
      TextView subtitleText,
      MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    // The parameter named cardActionButton lands in the field actionButton, so callers read the
    // button under that shorter name.
    this.actionButton = cardActionButton;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
  }
}
