/*
 * Pairs a success flag and time string, both with defaults, with the menu data, which must be
 * supplied.
 */
package com.dornerio.tbapp.models.tb_super.menu

import androidx.annotation.Keep

@Keep
data class SuperMenuResponse(
    val success: Boolean = false,
    val curTime: String = "",
    val data: SuperMenuData
)
