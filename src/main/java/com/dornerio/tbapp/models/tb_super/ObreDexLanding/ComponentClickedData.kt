/*
 * Carries a goal's id and name with an optional coupon, pay mode, partners, EMI toggle and
 * redirect target.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding

data class ComponentClickedData(
    val goalId: String,
    val goalName: String,
    val couponCode: String = "",
    val payModeType: PayModeType = PayModeType.NA,
    val partners: String? = null,
    val toggleEMIButton: Boolean = false,
    val redirectScreen: String? = null
) {
    /**
     * Known values for redirectScreen, which defaults to null.
     */
    companion object {
        const val REDIRECT_SCREEN_PAYMENT_PAGE = "paymentPage"
        const val REDIRECT_SCREEN_PLAN_PAGE = "planPage"
    }

    /**
     * NA is the payModeType used when none is given.
     */
    enum class PayModeType {
        NA,
        PAY_IN_3
    }
}
