package app.channel

import app.deeplink.DeeplinkModule
import testattempt.TestAttemptParams
import com.dornerio.tbapp.doubt.doubt.DoubtActivity
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.models.bundles.activities.TestQuestionActivityBundle
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper

internal object DeepLinkModuleChannelHandler {
    suspend fun handle() {
        for (launchEvent in DeeplinkModule.getChannel()) {
            // Safe cast: a first element that is not a Context becomes null and is still passed to
            // the start helpers below.
            val launchContext = launchEvent.first as? android.content.Context
            when (val bundle = launchEvent.second) {
                is TestQuestionActivityBundle -> {
                    // launchFrom falls back to "deeplink" when the bundle has none. Launches from
                    // here are never reattempts.
                    val params = TestAttemptParams(
                        testId = bundle.keyTestId,
                        launchFrom = bundle.keyFrom ?: "deeplink",
                        isReattempt = false
                    )
                    TestAttemptActivityHelper.start(launchContext, params)
                }

                is DoubtBundle -> {
                    DoubtActivity.start(launchContext, bundle)
                }
            }
        }
    }
}
