package com.dornerio.tbapp.models.questionAnswersPage

import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties

/**
 * The super pitch popup's content: the goal pitched with its properties (heading, pitch lines),
 * whether the student already pays for it, and the price line its CTA shows.
 */
data class SuperPitchPopupData(
    val goalId: String,
    val goalProperties: GoalProperties?,
    val hasPitchToShow: Boolean,
    val subscriptionTitle: String
) {
    /** The popup reads the third value as isPaid and the fourth as the CTA's price text. */
    val isPaid: Boolean get() = hasPitchToShow
    val costToDisplay: String get() = subscriptionTitle
}
