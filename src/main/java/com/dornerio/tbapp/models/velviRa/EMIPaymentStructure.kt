package com.dornerio.tbapp.models.velviRa

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One instalment of an EMI plan; status, dueOn, installmentNo and isLast are filled in on the
 * device when the plan is shown.
 */
@Keep
@Parcelize
data class EMIPaymentStructure(
    var amount: Int,
    var minCost: Int,
    val daysOffSet: Int,
    var passDays: Int,
    var dueOn: String? = null,
    var status: String? = null,
    var installmentNo: Int,
    var isLast: Boolean = false
) : Parcelable
