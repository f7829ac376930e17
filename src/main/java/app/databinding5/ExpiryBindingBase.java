/*
 * Holds five TextViews from the expiry layout as final fields, assigned once in the constructor
 * after the ViewDataBinding base is set up.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpiryBindingBase extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subTitle1Text;

  public final TextView expiryTimeText;

  public final TextView subTitle2Text;

  public final TextView renewText;

  /**
   * ExpiryBinding fills these by position, so expiryTimeText holds subTitle1Tv and renewText holds
   * titleTv.
   */
  public ExpiryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subTitle1Text, TextView expiryTimeText, TextView subTitle2Text,
      TextView renewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subTitle1Text = subTitle1Text;
    this.expiryTimeText = expiryTimeText;
    this.subTitle2Text = subTitle2Text;
    this.renewText = renewText;
  }
}
