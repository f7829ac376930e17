/*
 * Describes a bottom sticky call-to-action with nullable text, action and UI type fields.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

@Keep
data class BottomStickyCTAData(
        val text: String?,
        val action: String?,
        val uiType: String?,
        var isHidden: Boolean = false,
        val redirectScreen: String? = null,
) {
    /**
     * Named strings that callers can compare with redirectScreen.
     */
    companion object {
        const val REDIRECT_SCREEN_PLAN_PAGE = "planPage"
        const val REDIRECT_SCREEN_PAYMENT_PAGE = "paymentPage"
    }

}
