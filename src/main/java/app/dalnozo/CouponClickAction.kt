/*
 * Binds one DalnoZoData to a click callback, giving a no-argument action that passes that data to
 * onClick on each call.
 */
package app.dalnozo

import com.dornerio.tbapp.android.mClassGoalPurchasePitch.domain.DalnoZoData

class CouponClickAction(
    private val onClick: (DalnoZoData) -> Unit,
    private val data: DalnoZoData
) : () -> Unit {

    override fun invoke() {
        onClick(data)
    }
}
