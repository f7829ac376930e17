/*
 * Holds thirteen view references: ImageViews, TextViews, ConstraintLayouts, a ComposeView, a
 * Button and a ProgressBar, each final and assigned once in the constructor. The subclass supplies
 * them in parameter order, so that order, not the field names, decides which view each field
 * points at.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GrabNowBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bowIcon;

  /**
   * The only ComposeView here; the subclass fills it from its own mapped slot rather than from the
   * root.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView flatOffText;

  @NonNull
  public final ConstraintLayout goalsBottomSheet;

  @NonNull
  public final ConstraintLayout grabNowLayout;

  @NonNull
  public final Button joinCoachingButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView offerExpireText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView specialOfferText;

  @NonNull
  public final ImageView superLogo;

  @NonNull
  public final TextView unlimitedAccessText;

  /**
   * Parameters come in alphabetical field order. Three ConstraintLayouts and five TextViews share
   * types, so a caller that swaps two of them still compiles but binds the wrong view.
   */
  public GrabNowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bowIcon, ComposeView composeView, ConstraintLayout couponLayout,
      TextView flatOffText, ConstraintLayout goalsBottomSheet, ConstraintLayout grabNowLayout,
      Button joinCoachingButton, TextView nameText, TextView offerExpireText,
      ProgressBar progressBar, TextView specialOfferText, ImageView superLogo,
      TextView unlimitedAccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bowIcon = bowIcon;
    this.composeView = composeView;
    this.couponLayout = couponLayout;
    this.flatOffText = flatOffText;
    this.goalsBottomSheet = goalsBottomSheet;
    this.grabNowLayout = grabNowLayout;
    this.joinCoachingButton = joinCoachingButton;
    this.nameText = nameText;
    this.offerExpireText = offerExpireText;
    this.progressBar = progressBar;
    this.specialOfferText = specialOfferText;
    this.superLogo = superLogo;
    this.unlimitedAccessText = unlimitedAccessText;
  }
}
