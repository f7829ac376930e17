/*
 * Holds final references to eighteen views of one card: a material card, a barrier, a Lottie
 * animation view, six image views and nine text views. The subclass that locates the views passes
 * them into the constructor, which stores each one once the base binding is set up. Every field is
 * final and marked non-null, so callers reach the card's views directly and the set of views
 * cannot change after construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class CardLottieBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView footerTv;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final TextView extraTv;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final TextView noteTv;

  /**
   * This class only stores the animation view reference and starts no playback itself.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView checkIcon;

  /**
   * There are nine text views and six image views among the parameters, so only position tells
   * them apart. A call that swaps two same-typed arguments compiles and silently binds, for
   * example, the caption to the note field.
   */
  public CardLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleTv, ImageView leadingIcon, TextView subtitleTv,
      TextView descriptionTv, TextView footerTv, MaterialCardView cardView, ImageView arrowIcon,
      TextView labelTv, TextView valueTv, TextView captionTv, TextView extraTv,
      ImageView badgeImage, ImageView overlayImage, TextView noteTv, LottieAnimationView lottieView,
      Barrier barrier, ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleTv = titleTv;
    this.leadingIcon = leadingIcon;
    this.subtitleTv = subtitleTv;
    this.descriptionTv = descriptionTv;
    this.footerTv = footerTv;
    this.cardView = cardView;
    this.arrowIcon = arrowIcon;
    this.labelTv = labelTv;
    this.valueTv = valueTv;
    this.captionTv = captionTv;
    this.extraTv = extraTv;
    this.badgeImage = badgeImage;
    this.overlayImage = overlayImage;
    this.noteTv = noteTv;
    this.lottieView = lottieView;
    this.barrier = barrier;
    this.checkIcon = checkIcon;
  }
}
