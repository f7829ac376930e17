/*
 * Holds the eight views of the goal card as final fields, assigned once in the constructor after
 * the ViewDataBinding base is set up. studentsImage is a custom StudentsImgsCircleView rather than
 * a platform view.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.customviews.StudentsImgsCircleView;

public abstract class GoalCardBindingBase extends ViewDataBinding {
  /**
   * Holds an inner ConstraintLayout; the view at the top of the layout is goalCard.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView goalImage;

  public final TextView goalNameText;

  public final StudentsImgsCircleView studentsImage;

  public final TextView studentsPreparingText;

  public final TextView targetEnrollInfoText;

  public final MaterialButton viewMoreButton;

  public final MaterialCardView goalCard;

  /**
   * Subclasses pass views by position, so any change to this parameter order must be matched in
   * GoalCardBinding.
   */
  public GoalCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView goalImage, TextView goalNameText,
      StudentsImgsCircleView studentsImage, TextView studentsPreparingText,
      TextView targetEnrollInfoText, MaterialButton viewMoreButton, MaterialCardView goalCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.goalImage = goalImage;
    this.goalNameText = goalNameText;
    this.studentsImage = studentsImage;
    this.studentsPreparingText = studentsPreparingText;
    this.targetEnrollInfoText = targetEnrollInfoText;
    this.viewMoreButton = viewMoreButton;
    this.goalCard = goalCard;
  }
}
