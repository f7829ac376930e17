/*
 * Carries one dashboard entry's title, type and optional title text and journey; the companion
 * holds fixed type strings.
 */
package com.dornerio.tbapp.models.nps.uiState

data class NPSDashboardUIState(
    val title: Int,
    val type: String,
    val titleText: String?=null,
    val journey: Int? = null
) {
    companion object {
        const val npsMentorship = "npsMentorship"
        const val npsSkill = "npsSkill"
        const val npsPass = "npsPass"
        const val npsSuper = "npsSuper"
        const val npsGloabl = "npsGlobal"
    }
}
