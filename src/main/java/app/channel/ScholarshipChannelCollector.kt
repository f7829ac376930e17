/*
 * Reads ScholarshipModule.channel in a for loop and launches a screen for each event's payload:
 * the VelviRa course screen, test promotion, the goal landing screen, or a test attempt. The first
 * member is cast with as?, so a missing or non-Context value leaves the event without effect
 * instead of throwing. Each type check is a separate if, and every one is evaluated in order for
 * every event. The loop ends only when the channel is closed and drained.
 */
package app.channel

import android.content.Context
import android.content.Intent
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.models.velviRa.VelviRaStartParams
import com.dornerio.tbapp.models.params.SyriLinActivityParams
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import com.dornerio.tbapp.tb_super.landingScreen.ObreDexLandingActivity
import testattempt.TestAttemptParams
import scholarship.ScholarshipModule

/**
 * Handles the navigation events coming through the
 * [ScholarshipModule] channel.
 */
internal class ScholarshipChannelCollector(
) {

    suspend fun collect() {
        for (channelData in ScholarshipModule.channel) {
            val data = channelData.second
            // Each launch below requires this to be non-null.
            val context = channelData.first as? Context

            if (data is VelviRaStartParams && context != null) {
                VelviRaActivity.start(context, data)
            }

            if (data is TestPromoStartParams && context != null) {
                TestPromotionActivity.launch(context, data)
            }

            if (data is SyriLinActivityParams && context != null) {

                val intent =
                    Intent(context, ObreDexLandingActivity::class.java)

                intent.putExtra("goal_id", data.goalId)
                intent.putExtra("goal_title", data.goalTitle)
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ObreDexLandingActivity in the
                // task forward instead of stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                context.startActivity(intent)
            }

            // Unlike the checks above, this type test does not include the context, so the title
            // work runs even when context is null, and only the launch waits on it.
            if (data is TestQuestionsActivityParams) {
                val test = data.test
                // This treats both a null test and a null liveIs as not live.
                val isLiveTest = test?.liveIs == true
                // For example, a live test gives "Live Test Banner" whatever screenName is. A
                // non-live test with screenName "Main Exam Screen Test" keeps that name, and
                // anything else sends an empty string.
                val sourceTitle = when {
                    isLiveTest -> "Live Test Banner"
                    data.screenName == "Main Exam Screen Test" -> "Main Exam Screen Test"
                    else -> ""
                }
                if (context != null) {
                    // A missing title, missing availability times and a null course name become
                    // empty strings. testId, category and courseId pass through as received.
                    TestAttemptActivityHelper.startTestAttempt(
                        context,
                        TestAttemptParams(
                            testId = data.testId,
                            category = data.category,
                            testName = test?.title ?: "",
                            startTime = test?.availFrom ?: "",
                            endTime = test?.availTill ?: "",
                            courseName = data.courseName ?: "",
                            courseId = data.courseId,
                            from = sourceTitle,
                            preventStartPopup = data.preventStartTestPopupData
                        )
                    )
                }
            }
        }
    }
}
