/*
 * Holds one child binding, offer, for an included layout. Nothing in this class forwards rebinds
 * or pending checks to it.
 */
package app.payment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PartnerBaseBinding
  extends ViewDataBinding
{
  public final PaymentOfferBinding offer;
  
  public PartnerBaseBinding(Object paramObject, View paramView, int paramInt, PaymentOfferBinding paramPaymentOfferBinding)
  {
    super(paramObject, paramView, paramInt);
    this.offer = paramPaymentOfferBinding;
  }
}
