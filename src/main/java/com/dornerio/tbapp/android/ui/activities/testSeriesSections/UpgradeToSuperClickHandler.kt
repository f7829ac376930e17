/*
 * Handles the upgrade click by first building analytics attributes from the test series responses
 * and the current purchase info, then tracking the event. After that, it either asks the fragment
 * to show the unavailable state or opens the landing activity with the goal id and source. The
 * purchase info sits in a shared reference that is read on each click.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections

import androidx.compose.ui.platform.ComposeView

import app.analytics.events.AnalyticsEventWrapper2
import app.analytics.events.UpgradeToSuperAttrs
import app.config.GoalRepository
import androidx.navigation.ActivityNavigator

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.models.testSeriesSections.TestSeriesSectionsResponses

import kotlin.jvm.internal.Ref

class UpgradeToSuperClickHandler(
    private val purchaseInfoRef: Ref.ObjectRef<PurchaseInfo?>,
    private val responses: TestSeriesSectionsResponses,
    private val testSeriesId: String?,
    private val composeView: ComposeView,
    private val fragment: TestSeriesSectionsFragment
) : (String) -> Unit {
    override fun invoke(goalid: String) {
        // This reads the reference at click time rather than at construction, so changes made to
        // it after the handler was built are seen.
        val purchaseInfo = purchaseInfoRef.element

        // When purchase info or the goal category is missing, the goal title and category title
        // fall back to empty strings instead of null.
        val upgradeAttrs = UpgradeToSuperAttrs(
            testSeriesId,
            responses.testSeriesResponse.testSeries.details.name,
            responses.testSeriesResponse.testSeries.details.id,
            "Upgrade To ZalteTia",
            Analytics.getCurrentScreenName(),
            purchaseInfo?.goalTitle ?: "",
            GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
        )

        // The event is tracked before the branch, so it fires even when zaltetia is shown as
        // unavailable.
        Analytics.trackEvent(
            AnalyticsEventWrapper2(upgradeAttrs),
            composeView.context
        )

        // Both a null and an empty id take the unavailable branch, and in that case the goalid
        // argument is not used.
        if (testSeriesId.isNullOrEmpty()) {
            fragment.showZaltetiaUnavailable()
        } else {
            val params = ZaltetiaFragmentParams(
                goalId = goalid,
                source = "Test Series Individual - ${responses.testSeriesResponse.testSeries.details.name}"
            )
            // activity is null when the fragment is detached, and then the click ends after the
            // tracked event without navigating.
            val activity = fragment.activity
            if (activity != null) {
                ActivityNavigator.navigate(
                    Triple(activity, params, ActivityNavigator.Destination.START_TB_SUPER_LANDING_ACTIVITY)
                )
            }
        }
    }
}
