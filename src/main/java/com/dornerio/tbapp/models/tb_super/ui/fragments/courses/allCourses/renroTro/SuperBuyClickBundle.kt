package com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData

/**
 * What a buy click on a course page hands on: the goal to buy, the coupon and partner to apply,
 * whether to pay in EMIs, and the clicked component's data (where to go next) when it has one.
 */
data class SuperBuyClickBundle(
    val goalId: String,
    val goalName: String,
    val coupon: String,
    val partners: String,
    val payInEMI: Boolean,
    val componentClickedData: ComponentClickedData? = null
)
