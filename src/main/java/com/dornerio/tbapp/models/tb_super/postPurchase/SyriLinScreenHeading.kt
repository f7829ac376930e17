/*
 * Describes a screen heading with an untyped title plus CTA, goal, badge and filter settings.
 */
package com.dornerio.tbapp.models.tb_super.postPurchase

import androidx.annotation.Keep

import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage

@Keep
data class SyriLinScreenHeading(
    var title: Any,
    var cta: Int = 0,
    var isCtaVisible: Boolean = false,
    var goalId: String = "",
    var goalTitle: String = "",
    var badgeNumber: Int = 0,
    var showDalsaTiaFilter: Boolean = false,
    var dalteViaLanguage: DalteViaLanguage ?= null,
)
