/*
 * Holds nine views of one card layout as final fields set once in the constructor. They include a
 * MaterialCardView, a ConstraintLayout and the app's StudentsImgsCircleView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.customviews.StudentsImgsCircleView;

public abstract class StudentsCardBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Typed as the app's custom view, so its own methods can be called on this field without a cast.
   */
  @NonNull
  public final StudentsImgsCircleView studentsAvatars;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Four TextViews (titleText, countText, subtitleText, ctaText) and two ImageViews are matched to
   * fields only by position.
   */
  public StudentsCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, ConstraintLayout layout,
      StudentsImgsCircleView studentsAvatars, TextView countText, TextView subtitleText,
      ImageView arrowIcon, TextView ctaText, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.layout = layout;
    this.studentsAvatars = studentsAvatars;
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.arrowIcon = arrowIcon;
    this.ctaText = ctaText;
    this.cardView = cardView;
  }
}
