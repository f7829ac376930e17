/*
 * Holds typed handles to an EMI price section: header layouts, price, frequency, interest and
 * pay-low texts, a financial aid icon and a pay-in-EMI row, plus two nested bindings for a divider
 * and a how-it-works block. A subclass locates everything and passes it in once. The nested
 * bindings are ViewDataBinding objects themselves, so they carry their own pending state apart
 * from this one.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;
import app.payment.databinding.HowItWorksBaseBinding;

public abstract class EmiPriceBinding extends ViewDataBinding {
  /**
   * The binding of an included layout rather than a view; its views are reached through it.
   */
  @NonNull
  public final PlaceholderViewBinding dividerSection;

  @NonNull
  public final TextView emiInterestText;

  @NonNull
  public final ImageView financialAidIcon;

  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout headerLinear;

  @NonNull
  public final HowItWorksBaseBinding emiHowItWorks;

  @NonNull
  public final ConstraintLayout payInEmiLayout;

  @NonNull
  public final TextView payInEmiText;

  @NonNull
  public final TextView payLowText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  /**
   * Five TextView and two ConstraintLayout parameters sit in this list, so the caller's casts must
   * follow this exact order.
   */
  public EmiPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlaceholderViewBinding dividerSection, TextView emiInterestText, ImageView financialAidIcon,
      TextView frequencyText, ConstraintLayout headerLayout, LinearLayout headerLinear,
      HowItWorksBaseBinding emiHowItWorks, ConstraintLayout payInEmiLayout, TextView payInEmiText,
      TextView payLowText, LinearLayout priceLayout, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerSection = dividerSection;
    this.emiInterestText = emiInterestText;
    this.financialAidIcon = financialAidIcon;
    this.frequencyText = frequencyText;
    this.headerLayout = headerLayout;
    this.headerLinear = headerLinear;
    this.emiHowItWorks = emiHowItWorks;
    this.payInEmiLayout = payInEmiLayout;
    this.payInEmiText = payInEmiText;
    this.payLowText = payLowText;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
  }
}
