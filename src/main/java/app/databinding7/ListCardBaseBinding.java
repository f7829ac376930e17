/*
 * Abstract holder for a list card's views: a card view, a title and a subtitle text view, and
 * leading and trailing image views, all final and set once in the constructor.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ListCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leadingImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageView trailingImageView;

  /**
   * Two ImageView and two TextView parameters share types, so callers must keep this order to
   * avoid silently swapped views.
   */
  public ListCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingImageView, CardView cardView, TextView titleTextView,
      TextView subtitleTextView, ImageView trailingImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingImageView = leadingImageView;
    this.cardView = cardView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.trailingImageView = trailingImageView;
  }
}
