package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep
import com.dornerio.tbapp.models.IconData
import com.dornerio.tbapp.models.tb_super.goalpage.GenericPopupResponseData

/**
 * One entry of a component sequence (a landing-page section or a bottom-navigation tab); entries
 * are filtered on isHidden and ordered by weight or order.
 */
@Keep
data class UIComponent(
    val id: String,
    val component: String,
    val componentTitle: String?,
    val tabDisplayStyle: String?,
    val title: String,
    val subTitle: String?,
    val description: String?,
    val icon: IconData?,
    val popup: GenericPopupResponseData?,
    val deeplink: String?,
    val type: String?,
    val cta: CTAData?,
    val weight: Int?,
    val order: Int?,
    val isHidden: Boolean,
    val isDefault: Boolean,
    val goalId: String?
)
