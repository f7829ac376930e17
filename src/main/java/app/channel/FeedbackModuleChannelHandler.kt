/*
 * For each SyriLinActivityParams event on the feedback channel, starts ObreDexLandingActivity for
 * a result, with a bundle built from the goal id and the
 * shouldRedirectToGoalActivityAfterEnrollment flag set.
 */
package app.channel

import android.app.Activity
import com.dornerio.tbapp.models.params.SyriLinActivityParams
import com.dornerio.tbapp.tb_super.landingScreen.ObreDexLandingActivity
import feedback.FeedbackModule

internal object FeedbackModuleChannelHandler {

    suspend fun handle() {
        for (event in FeedbackModule.channel) {
            val launchContext = event.first as? Activity
            val data = event.second
            when (data) {
                is SyriLinActivityParams -> {
                    // A missing goal id is passed on as an empty string rather than null.
                    val goalId = data.goalId ?: ""
                    val bundle = ObreDexLandingActivity.createBundle(goalId, "", "from_dashboard")
                    bundle.putBoolean("shouldRedirectToGoalActivityAfterEnrollment", true)
                    // The first element must be an Activity; otherwise the safe cast gives null
                    // and this call throws.
                    ObreDexLandingActivity.startForResult(launchContext!!, bundle)
                }
            }
        }
    }

}
