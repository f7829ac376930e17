package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * One instalment of an EMI plan; status, dueOn, installmentNo and isLast are filled in on the
 * device when the plan is shown.
 */
@Keep
data class EMIPaymentStructure(
    var amount: Int,
    var minCost: Int,
    val daysOffSet: Int,
    var passDays: Int,
    var dueOn: String? = null,
    var status: String? = null,
    var installmentNo: Int,
    var isLast: Boolean = false
)
