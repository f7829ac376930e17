package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.models

import app.educator.model.PopularEducatorsSectionModel
import app.garrirex.GarriRexState
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel

/**
 * What the all-educators page shows: the popular educators, the goal's subjects as tags, the
 * goal's purchase state and its bottom sticky bar. A part whose source returned nothing stays null.
 */
data class AllEducatorsPageModel(
    val popularFaculties: PopularEducatorsSectionModel? = null,
    val subjectsList: List<TagStatsModel>? = null,
    val purchaseState: GarriRexState? = null,
    val goalBottomStickyData: GoalBottomStickyData? = null
)
