/*
 * Holds final references to a three-place ranker display. For each of the first, second and third
 * places there is a card, an image container, a NetworkCircularImageView, rank, marks and name
 * texts, and a divider. A subclass passes all twenty-one views through the constructor once, and
 * nothing here changes them afterwards.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public abstract class RankerCardsBinding extends ViewDataBinding {
  public final CardView firstCardView;

  public final CardView secondCardView;

  public final CardView thirdCardView;

  public final ConstraintLayout firstImageContainer;

  public final NetworkCircularImageView firstImage;

  public final TextView firstRankText;

  public final TextView firstRankerMarksText;

  public final TextView firstRankerNameText;

  public final ConstraintLayout secondImageContainer;

  public final NetworkCircularImageView secondImage;

  public final TextView secondRankText;

  public final TextView secondRankerMarksText;

  public final TextView secondRankerNameText;

  public final ConstraintLayout thirdImageContainer;

  public final NetworkCircularImageView thirdImage;

  public final TextView thirdRankText;

  public final TextView thirdRankerMarksText;

  public final TextView thirdRankerNameText;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  /**
   * The parameters are grouped: the three cards first, then five views per place in first, second,
   * third order, and the three dividers last. Every text is a TextView, so a subclass that passes
   * them in a different order still compiles. A name view could then end up in a marks field. The
   * order here and in the subclass must agree.
   */
  public RankerCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCardView, CardView secondCardView, CardView thirdCardView,
      ConstraintLayout firstImageContainer, NetworkCircularImageView firstImage,
      TextView firstRankText, TextView firstRankerMarksText, TextView firstRankerNameText,
      ConstraintLayout secondImageContainer, NetworkCircularImageView secondImage,
      TextView secondRankText, TextView secondRankerMarksText, TextView secondRankerNameText,
      ConstraintLayout thirdImageContainer, NetworkCircularImageView thirdImage,
      TextView thirdRankText, TextView thirdRankerMarksText, TextView thirdRankerNameText,
      View firstDivider, View secondDivider, View thirdDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.thirdCardView = thirdCardView;
    this.firstImageContainer = firstImageContainer;
    this.firstImage = firstImage;
    this.firstRankText = firstRankText;
    this.firstRankerMarksText = firstRankerMarksText;
    this.firstRankerNameText = firstRankerNameText;
    this.secondImageContainer = secondImageContainer;
    this.secondImage = secondImage;
    this.secondRankText = secondRankText;
    this.secondRankerMarksText = secondRankerMarksText;
    this.secondRankerNameText = secondRankerNameText;
    this.thirdImageContainer = thirdImageContainer;
    this.thirdImage = thirdImage;
    this.thirdRankText = thirdRankText;
    this.thirdRankerMarksText = thirdRankerMarksText;
    this.thirdRankerNameText = thirdRankerNameText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }
}
