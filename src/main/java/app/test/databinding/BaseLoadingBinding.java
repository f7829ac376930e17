/*
 * Abstract binding that holds twenty-two final references for one screen: plain views such as the
 * progress bar, text rows and action button, plus three nested objects for the error, section and
 * content areas. A subclass resolves its views and passes them all to the constructor. The
 * constructor hands root and field count to ViewDataBinding first, then stores each argument in
 * the field of the same name, and nothing here reassigns them afterwards.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public abstract class BaseLoadingBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final ImageView iconImage;

  public final View divider;

  public final ImageView arrowImage;

  /**
   * Held as a nested object rather than a view, so views inside the error area are reached through
   * this field's own members.
   */
  public final EmptyStateBaseBinding errorState;

  public final LinearLayout contentLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final LinearButtonBinding sectionState;

  public final ResultSummaryBaseBinding contentState;

  public final TextView fourthText;

  public final TextView fifthText;

  public final ImageView endIcon;

  public final TextView sixthText;

  public final ConstraintLayout actionLayout;

  public final TextView actionText;

  public final MaterialButton actionButton;

  public final LinearLayout footerLayout;

  public final TextView footerText;

  public final TextView footerValue;

  /**
   * Arguments come in the same order as the fields are declared; swapping two same-typed ones, say
   * firstText and secondText, still compiles but wires each field to the other view.
   */
  public BaseLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView titleText, ImageView iconImage, View divider,
      ImageView arrowImage, EmptyStateBaseBinding errorState, LinearLayout contentLayout,
      TextView firstText, TextView secondText, TextView thirdText, LinearButtonBinding sectionState,
      ResultSummaryBaseBinding contentState, TextView fourthText, TextView fifthText,
      ImageView endIcon, TextView sixthText, ConstraintLayout actionLayout, TextView actionText,
      MaterialButton actionButton, LinearLayout footerLayout, TextView footerText,
      TextView footerValue) {
    // Java requires this call to come first, so ViewDataBinding already has the root before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.arrowImage = arrowImage;
    this.errorState = errorState;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.sectionState = sectionState;
    this.contentState = contentState;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.endIcon = endIcon;
    this.sixthText = sixthText;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.footerValue = footerValue;
  }
}
