/*
 * Holds final references to a card layout's views plus the binding of a nested layout, all
 * supplied by a concrete subclass and only stored here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.databinding7.PlaceholderViewBinding;

public abstract class CardImageBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final TextView titleText;

  public final ImageView iconImage;

  /**
   * This is a nested binding, not a view, so it runs with this one only if a subclass registers it
   * with setContainedBinding and forwards executions to it, as NotesTitleBinding does.
   */
  public final PlaceholderViewBinding itemBinding;

  public final ImageView arrowImage;

  public CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TextView titleText, ImageView iconImage,
      PlaceholderViewBinding itemBinding, ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.itemBinding = itemBinding;
    this.arrowImage = arrowImage;
  }
}
