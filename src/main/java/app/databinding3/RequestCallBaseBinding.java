/*
 * Holds sixteen view references, each final and assigned once in the constructor: a
 * CoordinatorLayout, two ConstraintLayouts, three MaterialCardViews, two ImageViews, six
 * TextViews, an EditText and a MaterialButton. The subclass passes views in parameter order, so
 * that order decides which view each field holds.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class RequestCallBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final MaterialCardView bottomSheetCard;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final MaterialCardView courseTitleCard;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView isdCodeText;

  /**
   * The only editable view. Nothing in this binding reads or writes its text, so input handling
   * belongs to the caller.
   */
  @NonNull
  public final EditText mobileNumberInput;

  @NonNull
  public final TextView mobileNumberLabel;

  @NonNull
  public final TextView mobileNumberText;

  @NonNull
  public final TextView notInterestedText;

  @NonNull
  public final MaterialCardView numberCard;

  @NonNull
  public final ConstraintLayout requestCallLayout;

  /**
   * The subclass fills this from slot 0, which is the root.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  /**
   * Typed as a MaterialButton; no click handling is set up in this binding.
   */
  @NonNull
  public final MaterialButton requestCallButton;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Parameters follow field declaration order. Six TextViews and three MaterialCardViews share
   * types, so a caller that swaps two of them still compiles and binds the wrong view.
   */
  public RequestCallBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetLayout, MaterialCardView bottomSheetCard, ImageView closeButton,
      TextView courseNameText, MaterialCardView courseTitleCard, TextView headingText,
      TextView isdCodeText, EditText mobileNumberInput, TextView mobileNumberLabel,
      TextView mobileNumberText, TextView notInterestedText, MaterialCardView numberCard,
      ConstraintLayout requestCallLayout, CoordinatorLayout rootCoordinator,
      MaterialButton requestCallButton, ImageView selectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomSheetCard = bottomSheetCard;
    this.closeButton = closeButton;
    this.courseNameText = courseNameText;
    this.courseTitleCard = courseTitleCard;
    this.headingText = headingText;
    this.isdCodeText = isdCodeText;
    this.mobileNumberInput = mobileNumberInput;
    this.mobileNumberLabel = mobileNumberLabel;
    this.mobileNumberText = mobileNumberText;
    this.notInterestedText = notInterestedText;
    this.numberCard = numberCard;
    this.requestCallLayout = requestCallLayout;
    this.rootCoordinator = rootCoordinator;
    this.requestCallButton = requestCallButton;
    this.selectIcon = selectIcon;
  }
}
