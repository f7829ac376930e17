/*
 * Holds a goal pitch card's texts, light and dark images, popup, deeplink, trigger type and call
 * to action.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import com.dornerio.tbapp.models.misc.CTAData

/**
 * All fields have defaults, so no-argument construction works.
 */
data class GoalGenericPitchData(
    val title: String = "",
    val subTitle: String? = null,
    val description: String? = null,
    val lightImage: String? = null,
    val darkImage: String? = null,
    val popupData: GoalFeatureDetailsPopupData? = null,
    val deeplink: String? = null,
    val triggerType: String? = null,
    val cta: CTAData? = null,
    val rightArrowIcon: Int? = null,
    val forPrePostGenericModules: Boolean = false,
    val goalId: String = ""

)
