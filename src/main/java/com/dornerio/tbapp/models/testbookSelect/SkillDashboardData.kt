package com.dornerio.tbapp.models.testbookSelect

import com.dornerio.tbapp.models.nps.NPSStartParams

/**
 * A skill dashboard page (mini courses, career programs): its sections in display order, and the
 * NPS form to open over it when one is due.
 */
data class SkillDashboardData(
    val dashboardDataList: MutableList<Any>,
    val npsStartParams: NPSStartParams? = null
) {
    /** The sections, as the view models read them. */
    val list: MutableList<Any> get() = dashboardDataList
}
