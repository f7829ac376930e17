package com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses

import com.dornerio.tbapp.models.common.LabelTagData

/**
 * Card of one live course: its title, pitch line, images, id, language labels and whether the
 * class is a live class.
 */
data class IxbeVexCardDataModel(
    val title: String?,
    val subTitle: String?,
    val bannerMobile: String?,
    val cardUrl: String?,
    val id: String?,
    val labelList: List<LabelTagData>? = null,
    val isLive: Boolean = false
)
