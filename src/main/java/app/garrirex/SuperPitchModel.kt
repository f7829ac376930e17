package app.garrirex

import goals.GoalMeta

/** The goal pitch card of an educator page: the goal, its purchase state and the educator it is shown for. */
data class SuperPitchModel(
    val purchaseState: GarriRexState,
    val goalMeta: GoalMeta?,
    val educatorName: String? = null,
)
