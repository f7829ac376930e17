/*
 * Event carrying a clicked Goal, with a flag that defaults to false.
 */
package com.dornerio.tbapp.models.events.tb_super

import com.dornerio.tbapp.models.tb_super.goalpage.Goal

data class EventTellaNiaItemClicked (
    val goalResponseData: Goal,
    val isExploreMoreButtonClicked: Boolean = false

)
