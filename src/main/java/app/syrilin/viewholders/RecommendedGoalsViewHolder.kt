/*
 * Draws a row of recommended goal cards in the ComposeView of a data-bound layout that Factory
 * inflates. Each bind first reports the shown goals to the callback as one viewed event. It then
 * replaces the Compose content: a card's suggestion click goes back to the callback, and a card
 * click opens the goal's pitch through startZaltetia with the holder's activity.
 */
package app.syrilin.viewholders

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ComposeWidgetBinding
import app.goals.ui.SuperRecommendedGoalsCardVHComposable
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.base_tb_super.R
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData
import goalselection.GoalSelection
import goalselection.GoalSelectionCallback
import goalselection.startZaltetia

/**
 * Row of recommended goal cards (the goals of a GoalWithSubData) drawn in a ComposeView. The
 * cards shown are reported to the callback as viewed on bind; a tapped card is reported as
 * clicked and opens that goal's pitch.
 */
class RecommendedGoalsViewHolder(
    private val binding: ComposeWidgetBinding,
    private val activity: Activity
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: GoalWithSubData, fromScreen: String, callback: GoalSelectionCallback?) {
        // A null goal list is treated as empty, so the viewed event is still sent, with empty id
        // and title strings.
        val goals = item.quataTec.orEmpty()
        // The event fires on every bind, including rebinds as the row scrolls back into view.
        // joinToString's default ", " separator turns goals with ids a and b into "a, b", with
        // titles in the same order.
        callback?.goalSuggestionViewed(
            GoalSelection(
                goals.joinToString { it.id },
                goals.joinToString { it.properties.title },
                fromScreen
            )
        )
        // setContent replaces the previous composition, so a recycled holder shows only the newly
        // bound item.
        binding.composeView.setContent {
            TbAppTheme {
                SuperRecommendedGoalsCardVHComposable(
                    goalWithSubData = item,
                    screenName = fromScreen,
                    onGoalSuggestionClickEvent = { callback?.goalSuggestionClicked(it) },
                    onGoalCardClicked = { startZaltetia(activity, it) }
                )
            }
        }
    }

    class Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup, activity: Activity): RecommendedGoalsViewHolder {
            // attachToParent is false because the RecyclerView adds the item view itself.
            val binding: ComposeWidgetBinding = DataBindingUtil.inflate(
                inflater, R.layout.layout_super_recommended_goals_card_item, parent, false
            )
            return RecommendedGoalsViewHolder(binding, activity)
        }
    }

    companion object {
        @JvmField
        val FACTORY = Factory()
    }
}
