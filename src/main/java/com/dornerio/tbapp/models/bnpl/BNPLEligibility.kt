/*
 * Describes one pay-later option's eligibility: its name, eligible amount, optional redirect link,
 * state and session token.
 */
package com.dornerio.tbapp.models.bnpl

import androidx.annotation.Keep

@Keep
data class BNPLEligibility(
    val bnplName: String,
    val eligibleAmount: Int = 0,
    val redirectionUrl: String?,
    val state: String,
    val sessionToken: String = ""
) {
    /**
     * The three state constants mirror values for state, but state itself stays an unrestricted
     * String.
     */
    companion object {
        const val BNPL_PP_ID = "bnpl_1001"

        const val BNPL_STATE_ELIGIBLE = "eligible"

        const val BNPL_STATE_NOT_ELIGIBLE = "not_eligible"

        const val BNPL_STATE_LINKING_REQUIRED = "linking_required"
    }
}
