/*
 * Holds final references to a coupon image and a section title text. A subclass constructor stores
 * them once, so callers can set the image and title without id lookups.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TalneVikCouponBaseBinding extends ViewDataBinding {
  public final ImageView couponImage;

  public final TextView sectionTitleText;

  public TalneVikCouponBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView couponImage, TextView sectionTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponImage = couponImage;
    this.sectionTitleText = sectionTitleText;
  }
}
