/*
 * Abstract holder for an item layout with a root constraint layout, three card views, an image, a
 * progress bar and seven text views, among them price, discount, cta and status labels. It holds
 * only references: all thirteen fields are final and set once in the constructor from views a
 * subclass supplies.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView firstCardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final CardView thirdCardView;

  /**
   * Seven TextView and three CardView parameters are interleaved, so a reordered argument would
   * compile yet bind the wrong view; callers must keep this exact order.
   */
  public ShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, ConstraintLayout rootLayout,
      CardView firstCardView, ImageView imageView, TextView labelTextView, ProgressBar progressBar,
      CardView secondCardView, TextView priceTextView, TextView discountTextView,
      TextView ctaTextView, TextView statusTextView, CardView thirdCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.rootLayout = rootLayout;
    this.firstCardView = firstCardView;
    this.imageView = imageView;
    this.labelTextView = labelTextView;
    this.progressBar = progressBar;
    this.secondCardView = secondCardView;
    this.priceTextView = priceTextView;
    this.discountTextView = discountTextView;
    this.ctaTextView = ctaTextView;
    this.statusTextView = statusTextView;
    this.thirdCardView = thirdCardView;
  }
}
