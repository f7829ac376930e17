/*
 * Holds the views of a rating card: a title, a RatingBar, a coach image, coach name and experience
 * texts, a MaterialCardView and a ConstraintLayout root. A subclass finds the seven views and
 * passes them in. The constructor forwards the first three arguments to ViewDataBinding and stores
 * each view in a final field. The three TextView parameters share a type, so their order must
 * match at each call.
 */
package app.databinding6;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public abstract class RatingCardBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleTv;

  public final RatingBar ratingBar;

  public final NetworkCircularImageView coachImageIv;

  public final TextView coachNameTv;

  public final TextView coachExperienceTv;

  public final MaterialCardView cardView;

  public RatingCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleTv, RatingBar ratingBar,
      NetworkCircularImageView coachImageIv, TextView coachNameTv, TextView coachExperienceTv,
      MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
    this.ratingBar = ratingBar;
    this.coachImageIv = coachImageIv;
    this.coachNameTv = coachNameTv;
    this.coachExperienceTv = coachExperienceTv;
    this.cardView = cardView;
  }
}
