/*
 * No-argument callback that hands the whole captured DalnoZoData to onCouponData each time it is
 * invoked.
 */
package app.dalnozo

import com.dornerio.tbapp.android.mClassGoalPurchasePitch.domain.DalnoZoData

class CouponDataCallback(
    private val onCouponData: (DalnoZoData) -> Unit,
    private val data: DalnoZoData
) : () -> Unit {
    override fun invoke() {
        onCouponData(data)
    }
}
