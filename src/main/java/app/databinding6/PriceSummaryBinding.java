/*
 * Abstract binding base for a price summary with total and coupon TextViews and a coupon
 * LinearLayout; the constructor stores each view once for a subclass to supply.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceSummaryBinding extends ViewDataBinding {
  public final TextView totalText;

  public final LinearLayout couponLayout;

  public final TextView totalAmount;

  public final TextView couponText;

  /**
   * Parameter order is totalText, couponLayout, totalAmount, couponText; subclasses must pass
   * their slots in this order.
   */
  public PriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalText, LinearLayout couponLayout, TextView totalAmount, TextView couponText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalText = totalText;
    this.couponLayout = couponLayout;
    this.totalAmount = totalAmount;
    this.couponText = couponText;
  }
}
