package com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model

import androidx.annotation.Keep
import app.garrirex.GarriRexState
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel

/** The all-live-series page of a goal: pitch images, the series tags, purchase state and sticky bar. */
@Keep
data class GoalAllCaltaZaPageModel(
    val pitchImageLight: String = "",
    val pitchImageDark: String = "",
    val tagList: List<TagStatsModel>? = null,
    val purchaseState: GarriRexState? = null,
    val goalBottomStickyData: GoalBottomStickyData? = null
)
