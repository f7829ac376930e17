package couponexpiry

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.libs.LibsCommon

/**
 * Time left on a coupon, from its expiresOn date.
 */
object CouponExpiryHelper {

    /** Milliseconds until the coupon expires; 0 when it has no (readable) expiry or has expired. */
    fun getExpiryCountdown(coupon: Coupon): Long {
        val expiresOn = coupon.expiresOn
        if (expiresOn.isNullOrEmpty()) return 0L
        val expiry = LibsCommon.parseDate(expiresOn) ?: return 0L
        return (expiry.time - System.currentTimeMillis()).coerceAtLeast(0L)
    }
}
