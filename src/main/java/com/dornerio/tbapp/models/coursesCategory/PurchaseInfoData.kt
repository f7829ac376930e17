package com.dornerio.tbapp.models.coursesCategory

import androidx.annotation.Keep

/**
 * One entry of a course's purchaseInfo: the kind of purchase ("goalSubs" for a goal
 * subscription) and the id of what is bought.
 */
@Keep
data class PurchaseInfoData(
    val id: String? = null,
    val type: String? = null
)
