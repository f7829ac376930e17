/*
 * Holds untyped dashboard items plus optional NPS and continue-module data; the list is fixed,
 * other fields mutable.
 */
package com.dornerio.tbapp.models.tb_super.postPurchase

import com.dornerio.tbapp.models.nps.NPSStartParams

/**
 * Both nullable fields lack defaults, so callers must pass them explicitly.
 */
data class GalraVelDashboardData(
        val list: List<Any>,
        var npsStartParams: NPSStartParams?,
        var continueModuleData: Any?,
        var intercomPriority: String = "",
        var isFutureMasterClassAvailableForThisGoal : Boolean = false,
        var courseId: String = "",
        var courseName: String = ""
)
