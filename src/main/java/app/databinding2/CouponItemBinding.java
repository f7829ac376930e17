/*
 * Abstract binding for one coupon row: it keeps five views plus two @Bindable variables, a
 * CouponItemListener and a CouponItem, which callers set through the abstract setters whose
 * subclass bodies decide how the values reach the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.coupon.CouponItemListener;
import com.dornerio.tbapp.models.viewType.CouponItem;

public abstract class CouponItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView discountText;

  /**
   * Null until setHandler or a direct assignment fills it.
   */
  @Bindable
  public CouponItemListener mHandler;

  @Bindable
  public CouponItem mCouponItem;

  public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView priceText, ImageView iconImage,
      TextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.iconImage = iconImage;
    this.discountText = discountText;
  }

  public abstract void setHandler(@Nullable CouponItemListener handler);

  public abstract void setCouponItem(@Nullable CouponItem couponItem);
}
