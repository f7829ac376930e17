/*
 * Reads selection events from BaseUiModule.channelSelect one at a time and turns each into a
 * screen launch. Each event is destructured into an argument and a command object, and null events
 * are skipped. Two dispatches run in sequence for every event. The first runs only when the
 * argument is a Context and handles banner deeplinks and paper targets. The second switches on the
 * command type alone and casts the argument safely, so a non-Context argument launches nothing.
 * Command types that neither dispatch matches are dropped, and the loop waits for the next event.
 */
package app.channel

import android.content.Context
import android.widget.Toast

import app.analytics.events.CaFeedClickedEvent

import com.dornerio.tbapp.android.recommendedBrariTix.RecommendedBrariTixActivity
import com.dornerio.tbapp.ca_module.views.CAActivity
import com.dornerio.tbapp.models.SelectBannerDeeplinkBundle
import com.dornerio.tbapp.models.common.pyp.Target
import com.dornerio.tbapp.models.velviRa.VelviRaStartParams
import com.dornerio.tbapp.models.passes.brariTix.BrariTixBundle
import com.dornerio.tbapp.models.tests.SelectPitchCourseBundle
import com.dornerio.tbapp.pyp_submodule.IndividualYearWisePaperActivity
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import com.dornerio.ui_kit.R

import app.baseui.BaseUiModule

internal suspend fun moduleChannelInitCoroutine() {
    for (selectEvent in BaseUiModule.channelSelect) {
        // A null event moves straight on to the next one without reaching either dispatch.
        val (analyticsArg, channelCommandDataObject) = selectEvent ?: continue
        // This dispatch is entered only for a Context argument; any other argument still reaches
        // the type dispatch further down.
        when (analyticsArg) {
            is Context -> {
                when (channelCommandDataObject) {
                    is SelectBannerDeeplinkBundle -> {
                        // Leading and trailing whitespace is trimmed off the deferred deeplink
                        // before the intent is built from it.
                        val deeplink = channelCommandDataObject.deferredDeeplink.trim()
                        val intent = AppNavigator.buildDeeplinkIntent(deeplink, analyticsArg)
                        // Any Throwable from starting the activity is caught, for example when no
                        // activity resolves the intent. The user sees a short toast, and the loop
                        // goes on to the next event.
                        try {
                            analyticsArg.startActivity(intent)
                        } catch (e: Throwable) {
                            Toast.makeText(analyticsArg, analyticsArg.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                        }
                    }

                    is Target -> {
                        // Super targets open the full view with the goal id, the goal title and
                        // the mentorship hand-off. Other targets use the basic launch with only
                        // the id and title. A null properties object gives a null title in both
                        // cases.
                        if (channelCommandDataObject.isSuper) {
                            IndividualYearWisePaperActivity.launch(analyticsArg, channelCommandDataObject.id, channelCommandDataObject.properties?.title, hasFullView = true, goalId = channelCommandDataObject.goalId, goalTitle = channelCommandDataObject.goalTitle, shouldTransitToMentorship = true)
                        } else {
                            IndividualYearWisePaperActivity.launchBasic(analyticsArg, channelCommandDataObject.id, channelCommandDataObject.properties?.title)
                        }
                    }
                }
            }
        }
        // Runs for every non-null event, whether or not its argument is a Context, after the
        // dispatch above has finished.
        when (channelCommandDataObject) {
            is SelectPitchCourseBundle -> {
                // These are the same start params that the test channel handler builds for this
                // bundle type.
                val params = VelviRaStartParams(channelCommandDataObject.testId, false, "")
                // Safe cast: a SelectPitchCourseBundle paired with a non-Context argument skips
                // the launch.
                val context = analyticsArg as? Context
                if (context != null) {
                    VelviRaActivity.start(context, params)
                }
            }
            is CaFeedClickedEvent -> {
                // Only launched when a context came with the event
                val context = analyticsArg as? Context
                if (context != null) {
                    CAActivity.launch(context, channelCommandDataObject)
                }
            }
            is BrariTixBundle -> {
                val context = analyticsArg as? Context
                if (context != null) {
                    // Two empty strings are passed between the pass page UI and the coupon.
                    RecommendedBrariTixActivity.companion.start(
                        context,
                        channelCommandDataObject.passPageUI,
                        "", "",
                        channelCommandDataObject.coupon
                    )
                }
            }
        }
    }
}
