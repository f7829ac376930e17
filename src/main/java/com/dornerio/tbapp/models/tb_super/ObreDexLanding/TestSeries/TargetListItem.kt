/*
 * Wraps a nullable list of covered targets that defaults to empty, so readers must handle both
 * null and empty.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered

data class TargetListItem (
        val targetsCovered: List<TargetCovered>?  = listOf()
)
