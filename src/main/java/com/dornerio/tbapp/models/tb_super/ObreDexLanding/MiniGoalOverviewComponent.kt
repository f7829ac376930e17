/*
 * Wraps an untyped list, so readers must check each element's type.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding

data class MiniGoalOverviewComponent(
    val list: List<Any>
)
