package com.dornerio.tbapp.models.passes

import com.dornerio.tbapp.models.pageScreen.SuperBenefit

/** The "why the pass is a must-have" row of the recommended plans list: the benefits it lists. */
data class RecommendedPagePitchData(
    val superBenefits: ArrayList<SuperBenefit>
)
