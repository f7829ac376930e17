package com.dornerio.tbapp.models.valbeMexHowToEnable

import android.os.Bundle

/**
 * What the "how to enable auto EMI payment" screen is opened for: the EMI, its goal and product,
 * the amounts, and the screen it was opened from.
 */
data class EmiHowToEnableActivityBundle(
    val emiId: String,
    val goalId: String?,
    val goalName: String?,
    val productId: String,
    val productName: String,
    val amount: Int?,
    val totalAmount: Int,
    val source: String
) {
    /** The screen's extras, under the keys the screen reads them back by. */
    fun getParamsAsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(EMI_ID, emiId)
        bundle.putString(GOAL_ID, goalId)
        bundle.putString(GOAL_NAME, goalName)
        bundle.putString(PRODUCT_ID, productId)
        bundle.putString(PRODUCT_NAME, productName)
        bundle.putInt(PAYABLE_AMOUNT, amount ?: 0)
        bundle.putInt(EMI_PLAN_PRICE, totalAmount)
        bundle.putString(FROM, source)
        return bundle
    }

    companion object {
        const val EMI_ID = "emiId"
        const val GOAL_ID = "goalId"
        const val GOAL_NAME = "goalName"
        const val PRODUCT_ID = "productId"
        const val PRODUCT_NAME = "productName"
        const val PAYABLE_AMOUNT = "payableAmount"
        const val EMI_PLAN_PRICE = "emiPlanPrice"
        const val FROM = "from"
    }
}
