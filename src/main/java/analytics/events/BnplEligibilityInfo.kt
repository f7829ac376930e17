package analytics.events

/**
 * The user's BNPL eligibility as the eligibility check reports it to analytics.
 */
data class BnplEligibilityInfo(
    val screen: String,
    val currentGoalId: String?,
    val eligibilityStatus: String,
    val eligibleValue: Int,
    val activeTargets: String
)
