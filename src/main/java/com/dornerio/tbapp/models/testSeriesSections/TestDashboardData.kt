/*
 * Bundles a list of dashboard items with optional NPS start parameters and a campaign state.
 */
package com.dornerio.tbapp.models.testSeriesSections

import com.dornerio.tbapp.models.nps.NPSStartParams
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign

/**
 * list is typed Any, so consumers must check each element's type before use.
 */
data class TestDashboardData(val list : List<Any>,
                             var npsStartParams: NPSStartParams?,
                             var cgPassState : GameCampaign? = null)
