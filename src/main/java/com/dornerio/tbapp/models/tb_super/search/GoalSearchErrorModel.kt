/*
 * Bundles error title and subtitle with an optional search query.
 */
package com.dornerio.tbapp.models.tb_super.search

data class GoalSearchErrorModel(
    val title: StringConstant,
    val subTitle: StringConstant,
    val query: String = ""
)
