/*
 * Holds final references to a card grid of thirteen views: five CardViews, four ImageViews, three
 * TextViews and one FrameLayout. A subclass constructor assigns them once.
 */
package testseries.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardsBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final TextView titleText;

  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final CardView fourthCard;

  public final FrameLayout frameLayout;

  public final TextView secondText;

  public final CardView fifthCard;

  public final TextView thirdText;

  /**
   * The parameters are not grouped by card, so images, cards and texts are interleaved. A subclass
   * must pass each view in exactly this order. Two views of the same type passed in swapped
   * positions still compile, and each lands in the other's field. For example, swapping firstCard
   * and secondCard compiles without error.
   */
  public ImageCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, TextView titleText, CardView firstCard, CardView secondCard, CardView thirdCard,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage, CardView fourthCard, FrameLayout frameLayout,
      TextView secondText, CardView fifthCard, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.titleText = titleText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fourthCard = fourthCard;
    this.frameLayout = frameLayout;
    this.secondText = secondText;
    this.fifthCard = fifthCard;
    this.thirdText = thirdText;
  }
}
