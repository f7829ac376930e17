/*
 * Shows similar goals inside a RecyclerView row by setting Compose content on an inflated
 * ComposeView binding. bindContent chooses between two UIs: a non-empty mini similar-goals wrapper
 * is reported once through the view model and drawn as the explore list, otherwise a given
 * category's goals are drawn. Goal clicks end in openGoalPage, which dispatches a navigation
 * triple whose target depends on a remote config flag. Holders are built through the companion's
 * create, which inflates the layout without attaching it to the parent.
 */
package obredex.similargoals

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.models.tb_super.goalpage.GoalsByCategory
import com.dornerio.tbapp.models.tb_super.goalpage.MiniSimilarGoalsWrapper
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.landingScreen.ObreDexLandingActivity
import com.dornerio.tbapp.tb_super.landingScreen.viewHolders.similargoals.SimilarGoalsUIKt
import app.config.AppPreferences
import app.databinding5.ComposeViewBinding2 as ComposeViewBinding
import goalselection.GoalSelection
import goalselection.ExploreSimilarPacksListKt
import app.telravia.ui.BaseObreDexModule
import app.ui.theme.TbAppTheme

/**
 * The activity is used only by the revamped navigation path in openGoalPage; the other path uses
 * the root view's context.
 */
class SimilarGoalsComposeViewHolder(
    private val binding: ComposeViewBinding,
    private val activity: Activity
) : RecyclerView.ViewHolder(binding.root) {

    // Set once the similar goals have been reported for this holder, so they are reported only once
    var bound = false

    /**
     * Each call replaces the Compose content on the view. If the wrapper has no items and the
     * category is null, only the empty theme is composed.
     */
    fun bindContent(
        category: GoalsByCategory?,
        miniSimilarGoalsWrapper: MiniSimilarGoalsWrapper?,
        viewModel: ObreDexLandingSharedViewModel
    ) {
        binding.composeView.setContent {
            TbAppTheme {
                // The wrapper takes priority over the category when it is present and its list is
                // not empty.
                if (!(miniSimilarGoalsWrapper == null || miniSimilarGoalsWrapper?.list?.isEmpty() == true)) {
                        // bound is set in the same composition that schedules the effect, so later
                        // compositions and rebinds of this holder skip reporting.
                        if (!bound) {
                            LaunchedEffect(Unit) {
                                val goalIds = ArrayList<String>()
                                val goalTitles = ArrayList<String>()
                                // Only the first three goals are considered, and subscribed ones
                                // are skipped. For example, if goal 2 of three is subscribed, ids
                                // and titles hold goals 1 and 3, aligned by index.
                                miniSimilarGoalsWrapper?.list?.take(3)?.forEach { goal ->
                                    if (!goal.isSubscribed) {
                                        goalIds.add(goal.id)
                                        goalTitles.add(goal.properties.title)
                                    }
                                }
                                submitGoals(
                                    goalIds,
                                    goalTitles,
                                    "ZalteTia Landing Page",
                                    viewModel
                                )
                            }
                            bound = true
                        }
                    // The second argument is true only when the view's context is not the landing
                    // activity, and 3 is passed alongside the list.
                    ExploreSimilarPacksListKt.ExploreSimilarPacksList(
                        miniSimilarGoalsWrapper.list,
                        binding.composeView.context !is ObreDexLandingActivity,
                        3,
                        { selection -> viewModel.goalSuggestionViewed(selection) },
                        { miniGoal -> openGoalPage(miniGoal.id, miniGoal.properties.title) },
                        currentComposer, 0, 0
                    )
                } else if (category != null) {
                    // What a click does depends on whether this view is hosted in the landing
                    // activity.
                    SimilarGoalsUIKt.similarGoalsUI(category.goals, { goal ->
                        if (binding.composeView.context is ObreDexLandingActivity) {
                            viewModel.trackExploreActivity(
                                viewModel.getGoalTitle(),
                                "RecommendedGoalsClicked",
                                goal.goalProperties?.title ?: "",
                                "",
                                binding.composeView.context
                            )
                            // Inside the landing activity, another landing screen is opened for a
                            // result, with the redirect-after-enrollment flag set to false.
                            ObreDexLandingActivity.startForResult(
                                binding.composeView.context as ObreDexLandingActivity,
                                com.dornerio.tbapp.tb_super.landingScreen.ObreDexLandingActivity.createBundle(
                                    goal.goalId,
                                    goal.goalProperties?.title ?: ""
                                ).apply {
                                    putBoolean("shouldRedirectToGoalActivityAfterEnrollment", false)
                                }
                            )
                        } else if (goal.goalId != AppPreferences.getSelectedGoalId()) {
                            viewModel.trackExploreActivity(
                                viewModel.getGoalTitle(),
                                "RecommendedGoalsClicked",
                                goal.goalProperties?.title ?: "",
                                "",
                                binding.composeView.context
                            )
                            openGoalPage(goal.goalId, goal.goalTitle ?: "")
                        }
                    }, currentComposer, 0)
                }
            }
        }
    }

    /**
     * When the revamp flag is on, the goal is saved as selected and the landing activity is
     * started with its title and source "Similar Goals". When it is off, the fragment is started
     * from the root context with source "ZalteTia Pitch" and no title.
     */
    private fun openGoalPage(goalId: String, goalTitle: String?) {

        if (RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()) {
            AppPreferences.saveSelectedGoalId(goalId)
            BaseObreDexModule.dispatchTriple(
                Triple(
                    activity,
                    ZaltetiaFragmentParams(
                        goalId = goalId,
                        from = "Similar Goals",
                        goalTitle = goalTitle ?: ""
                    ),
                    BaseObreDexModule.NavigationTarget.START_SUPER_GOAL_LANDING_ACTIVITY,
                )
            )
        } else {
            BaseObreDexModule.dispatchTriple(
                Triple(
                    binding.root.context,
                    ZaltetiaFragmentParams(
                        goalId = goalId,
                        from = "ZalteTia Pitch"
                    ),
                    BaseObreDexModule.NavigationTarget.START_ZALTETIA_FRAGMENT,
                )
            )
        }
    }

    /**
     * Ids and titles are joined with joinToString's default ", " separator, so ["a", "b"] becomes
     * "a, b". Empty lists still produce a report, with empty strings.
     */
    private fun submitGoals(
        goalIds: List<String>,
        goalTitles: List<String>,
        goalSelectionFrom: String,
        viewModel: ObreDexLandingSharedViewModel
    ) {
        viewModel.goalSuggestionViewed(
            GoalSelection(
                goalIds.joinToString(),
                goalTitles.joinToString(),
                goalSelectionFrom
            )
        )
    }

    companion object {
        @LayoutRes
        private val layoutId = R.layout.item_super_similar_goals_parent_compose

        fun getLayoutId() = layoutId

        /**
         * Returns the companion object itself.
         */
        val factory get() = this

        /**
         * attachToRoot is false because the RecyclerView adds the row itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup, activity: Activity): SimilarGoalsComposeViewHolder {
            return SimilarGoalsComposeViewHolder(
                binding = DataBindingUtil.inflate<ComposeViewBinding>(
                    inflater,
                    getLayoutId(),
                    parent,
                    false
                ),
                activity
            )
        }
    }
}
