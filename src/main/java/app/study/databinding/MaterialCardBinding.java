/*
 * Holds typed references to the thirty views of the material card layout, which
 * MaterialCardBindingImpl supplies. Fields are declared in one order and the constructor takes
 * them in another, alphabetical except for footerView, which comes last. A subclass must follow
 * the parameter list.
 */
package app.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {
  public final TextView accuracyTv;

  /**
   * Filled from slot 10, which is mapped from R.id.subtitleTv in MaterialCardBindingImpl.
   */
  public final TextView subtitleTv;

  public final ConstraintLayout bodyView;

  public final ImageView emojiImage;

  public final TextView freeTestView;

  public final ConstraintLayout footer;

  /**
   * Declared seventh here but the first constructor parameter. It is filled from slot 13
   * (R.id.accuracy_score_tv).
   */
  public final TextView accuracyScoreTv;

  public final CardView icPracticeNumber;

  public final ImageView icPracticeNumberIv;

  /**
   * One of three MaterialCardView references, filled from slots 17, 19 and 21 (R.id.image1,
   * R.id.image2 and R.id.image3).
   */
  public final MaterialCardView image1;

  public final MaterialCardView image2;

  public final MaterialCardView image3;

  public final TextView lastModuleName;

  public final TextView numberCleared;

  /**
   * Typed only as View and filled from slot 2 (R.id.pro_tag).
   */
  public final View proTag;

  public final ProgressBar progressPb;

  public final RelativeLayout reattemptCta;

  public final ImageView reattemptIv;

  public final TextView reattemptTv;

  public final TextView remarkTv;

  /**
   * Root card of the layout, held at slot 0 in MaterialCardBindingImpl. The ConstraintLayout at
   * slot 1 is kept in MaterialCardBindingImpl, not here.
   */
  public final CardView seenCard;

  public final TextView speedScoreTv;

  public final TextView speedTv;

  public final TextView titleTv;

  /**
   * Filled from slot 3, which is mapped from R.id.topic_cv.
   */
  public final CardView topicCv;

  public final ImageView userImage1;

  public final ImageView userImage2;

  public final ImageView userImage3;

  public final RelativeLayout userImageView;

  /**
   * Declared last and passed last, outside the alphabetical order of the other parameters. It is
   * typed only as View and filled from slot 25 (R.id.view3).
   */
  public final View footerView;

  /**
   * Each parameter is assigned to the field of the same name. Same-typed parameters sit next to
   * each other, such as image1 to image3 and userImage1 to userImage3, so a swapped argument would
   * still compile.
   */
  public MaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accuracyScoreTv, TextView accuracyTv, ConstraintLayout bodyView, ImageView emojiImage,
      ConstraintLayout footer, TextView freeTestView, CardView icPracticeNumber,
      ImageView icPracticeNumberIv, MaterialCardView image1, MaterialCardView image2,
      MaterialCardView image3, TextView lastModuleName, TextView numberCleared, View proTag,
      ProgressBar progressPb, RelativeLayout reattemptCta, ImageView reattemptIv,
      TextView reattemptTv, TextView remarkTv, CardView seenCard, TextView speedScoreTv,
      TextView speedTv, TextView subtitleTv, TextView titleTv, CardView topicCv,
      ImageView userImage1, ImageView userImage2, ImageView userImage3,
      RelativeLayout userImageView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracyScoreTv = accuracyScoreTv;
    this.accuracyTv = accuracyTv;
    this.bodyView = bodyView;
    this.emojiImage = emojiImage;
    this.footer = footer;
    this.freeTestView = freeTestView;
    this.icPracticeNumber = icPracticeNumber;
    this.icPracticeNumberIv = icPracticeNumberIv;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.lastModuleName = lastModuleName;
    this.numberCleared = numberCleared;
    this.proTag = proTag;
    this.progressPb = progressPb;
    this.reattemptCta = reattemptCta;
    this.reattemptIv = reattemptIv;
    this.reattemptTv = reattemptTv;
    this.remarkTv = remarkTv;
    this.seenCard = seenCard;
    this.speedScoreTv = speedScoreTv;
    this.speedTv = speedTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.topicCv = topicCv;
    this.userImage1 = userImage1;
    this.userImage2 = userImage2;
    this.userImage3 = userImage3;
    this.userImageView = userImageView;
    this.footerView = footerView;
  }
}
