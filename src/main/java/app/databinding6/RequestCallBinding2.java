/*
 * Holds typed handles to a request-a-call screen: a coordinator and bottom sheet holding a dialog
 * card with a close icon, title and subtitle, a number card with an EditText for input, helper and
 * submit texts, and a request button. The constructor stores what a subclass passes. The fields
 * are final, so a binding instance always refers to the same views, and it keeps no data or
 * listeners.
 */
package app.databinding6;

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

public abstract class RequestCallBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView dialogCard;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final MaterialCardView numberCard;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialButton requestButton;

  /**
   * Four TextView, two ConstraintLayout and two MaterialCardView parameters appear here, so a
   * caller that reorders its casts still compiles but attaches the wrong views.
   */
  public RequestCallBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialCardView dialogCard, ImageView closeIcon,
      TextView titleText, TextView subtitleText, EditText numberInput, TextView submitText,
      TextView helperText, MaterialCardView numberCard, ConstraintLayout bottomSheet,
      CoordinatorLayout coordinator, MaterialButton requestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dialogCard = dialogCard;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.numberInput = numberInput;
    this.submitText = submitText;
    this.helperText = helperText;
    this.numberCard = numberCard;
    this.bottomSheet = bottomSheet;
    this.coordinator = coordinator;
    this.requestButton = requestButton;
  }
}
