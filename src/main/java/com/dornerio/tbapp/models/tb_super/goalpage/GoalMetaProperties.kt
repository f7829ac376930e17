/*
 * Holds a goal's title, heading and subheading; only showEntirePrice can change after
 * construction.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class GoalMetaProperties(
    val title: String,
    val heading: String,
    val subHeading: String,
    var showEntirePrice: Boolean = false
)
