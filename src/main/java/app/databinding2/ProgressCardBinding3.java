/*
 * Holds final references to one layout's three TextViews, ProgressBar, MaterialCardView, Guideline
 * and plain View, stored by the constructor for a concrete subclass that does the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProgressCardBinding3 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final View divider;

  public final TextView footerText;

  public final ProgressBar progressBar;

  public final MaterialCardView card;

  public final Guideline guideline;

  /**
   * Several TextView parameters share one type, so a swapped argument still compiles but fills the
   * wrong field.
   */
  public ProgressCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, View divider, TextView footerText,
      ProgressBar progressBar, MaterialCardView card, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.card = card;
    this.guideline = guideline;
  }
}
