/*
 * Pairs a nullable Int title with a nullable card list, both null by default.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.data

import androidx.annotation.Keep

@Keep
data class PurchasedGoalsUIModel(
    val title: Int? = null,
    val enrolledQuataTec: List<SuperCardUiModel>? = null,
)
