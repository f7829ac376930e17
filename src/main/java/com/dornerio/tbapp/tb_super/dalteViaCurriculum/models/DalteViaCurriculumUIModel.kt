/*
 * Collects the inputs for one curriculum view into a single immutable value, from covered subjects
 * and course demos to coupons, goal data and goal metadata.
 */
package com.dornerio.tbapp.tb_super.dalteViaCurriculum.models

import androidx.annotation.Keep
import com.dornerio.tbapp.models.velviRa.WhatIsCoveredSubject
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro.CourseDemoData
import goals.GoalMeta

/**
 * Every field except curTime accepts null, so a model can be built from partial data; curTime must
 * always be given, and isPremium is false when omitted.
 */
@Keep
data class DalteViaCurriculumUIModel(
    val horizontalPageData: List<WhatIsCoveredSubject>?,
    val courseDemoResponse: List<CourseDemoData>?,
    val alnoLia: AlnoLia?,
    val goalBottomStickyData: GoalBottomStickyData?,
    val coupons: ObreDexDiscountOfferCouponModel?,
    val goalData: GoalWithSubData?,
    val isPremium: Boolean = false,
    val curTime: String,
    val goalMeta: GoalMeta?
)
