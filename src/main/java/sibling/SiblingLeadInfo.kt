package sibling

import com.dornerio.tbapp.models.tb_super.goalSelection.GoalPreferences
import com.dornerio.tbapp.models.tb_super.goalSelection.SiblingInfoIds
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPreferencesData

/**
 * A goal card's preference forms and sibling lead as the card model holds them
 * (GoalPreferencesData), from the card's properties.
 */
object SiblingLeadInfo {
    /**
     * The six form ids come from the goal's preferences (all null when it has none). A goal that is
     * not itself the sibling lead names its lead through the first of its sibling ids; a lead goal
     * has none.
     */
    @JvmStatic
    fun toGoalPreferencesData(
        isSiblingLead: Boolean,
        siblingInfo: List<SiblingInfoIds>?,
        preferences: GoalPreferences?
    ): GoalPreferencesData = GoalPreferencesData(
        formGroupIdPostPurchase = preferences?.formGroupIdPostPurchase,
        formGroupIdPrePurchase = preferences?.formGroupIdPrePurchase,
        formIdPostPurchase = preferences?.formIdPostPurchase,
        formIdPrePurchase = preferences?.formIdPrePurchase,
        formGoalGroupIdPrePurchase = preferences?.formGoalGroupIdPrePurchase,
        formGoalGroupIdPostPurchase = preferences?.formGoalGroupIdPostPurchase,
        siblingLead = if (isSiblingLead) null else siblingInfo?.firstOrNull()?.id
    )
}
