package shapes

import androidx.compose.ui.unit.Dp

/**
 * The sale coupon: the same ticket as [CouponShape], cut at half its height, where its banner meets
 * its price half.
 */
class SaleCouponShape(cornerRadius: Dp, cutRadius: Dp) : CouponShape(cornerRadius, cutRadius)
