/*
 * Holds the nine views of the coaching card layout as final fields, each assigned once in the
 * constructor right after the ViewDataBinding base is built. The caller's argument order decides
 * which mapped view fills which field.
 */
package app.databinding5;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CoachingCardBindingBase extends ViewDataBinding {
  public final MaterialCardView materialCard;

  /**
   * In CoachingCardBinding this field receives the cross_iv view.
   */
  public final ImageView logoImage;

  public final View divider;

  public final TextView titleText;

  public final Button joinButton;

  public final CardView msLogoCard;

  public final ImageView msLogoImage;

  public final ConstraintLayout containerLayout;

  public final WebView webView;

  /**
   * Callers pass views by position, so reordering these parameters swaps fields.
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
   */
  public CoachingCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView materialCard, ImageView logoImage, View divider, TextView titleText,
      Button joinButton, CardView msLogoCard, ImageView msLogoImage,
      ConstraintLayout containerLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialCard = materialCard;
    this.logoImage = logoImage;
    this.divider = divider;
    this.titleText = titleText;
    this.joinButton = joinButton;
    this.msLogoCard = msLogoCard;
    this.msLogoImage = msLogoImage;
    this.containerLayout = containerLayout;
    this.webView = webView;
  }
}
