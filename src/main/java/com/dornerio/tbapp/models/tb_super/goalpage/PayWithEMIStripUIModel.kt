/*
 * Carries only a nullable label and an EMI detail, the same two fields PayWithEMIComponentUIModel
 * declares.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep
import com.dornerio.tbapp.models.velviRa.Emi

@Keep
data class PayWithEMIStripUIModel(
    val labelText: String?,
    val emiDetail: Emi,
)
