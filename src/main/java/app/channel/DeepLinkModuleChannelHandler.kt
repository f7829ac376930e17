package app.channel

import app.deeplink.DeeplinkModule
import testattempt.TestAttemptParams
import com.dornerio.tbapp.doubt.DoubtActivity
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.models.bundles.activities.TestQuestionActivityBundle
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper

internal object DeepLinkModuleChannelHandler {
    suspend fun handle() {
        for (launchEvent in DeeplinkModule.getChannel()) {
            // Safe cast: a first element that is not a Context becomes null; the test helper takes
            // it as is, the doubt screen is then not opened.
            val launchContext = launchEvent.first as? android.content.Context
            when (val bundle = launchEvent.second) {
                is TestQuestionActivityBundle -> {
                    // launchFrom falls back to "deeplink" when the bundle has none. Launches from
                    // here are never reattempts.
                    val params = TestAttemptParams(
                        testId = bundle.keyTestId,
                        from = bundle.keyFrom ?: "deeplink",
                        isReAttemptTest = false
                    )
                    TestAttemptActivityHelper.startTestAttempt(launchContext, params)
                }

                is DoubtBundle -> {
                    launchContext?.let { DoubtActivity.start(it, bundle) }
                }
            }
        }
    }
}
