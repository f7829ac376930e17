/*
 * Abstract binding base for a coupon item that carries two public variables, the coupon item and a
 * callback. Subclasses implement their setters to update the views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.mockTest.TestPassCouponItem;
import coupons.CouponCallback;

public abstract class CouponItemBinding2 extends ViewDataBinding {

  public TestPassCouponItem item;

  public CouponCallback model;

  public CouponItemBinding2(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setItem(TestPassCouponItem item);

  public abstract void setModel(CouponCallback model);
}
