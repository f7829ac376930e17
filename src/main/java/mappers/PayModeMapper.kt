package mappers

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData

/**
 * Turns a clicked component's pay mode into the payment plan string the purchase sheet takes:
 * "payIn3" for pay-in-3 (the plan name the payment partners carry), empty for none.
 */
object PayModeMapper {
    fun toPayModeString(payModeType: ComponentClickedData.PayModeType): String =
        when (payModeType) {
            ComponentClickedData.PayModeType.PAY_IN_3 -> "payIn3"
            ComponentClickedData.PayModeType.NA -> ""
        }
}
