package app.channel

import android.content.Context
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity
import com.dornerio.tbapp.calnotor.talnevik.TalneVikBottomSheet
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule.StartTarget
import com.dornerio.tbapp.models.bundles.TalneVikBottomSheetBundle
import com.dornerio.tbapp.models.galveVan.bundle.OnboardingBundle
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.onboarding.versionC.OnboardingActivity
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.tb_super.ui.alnolia.AlnoLiaActivity
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import testattempt.TestAttemptParams

/**
 * Maps each (context, payload, target) event from BaseTestSeriesModule.eventFlow to one navigation.
 * collect() returns only when that source ends. A target not listed here, a payload of another type
 * or a missing context drops the event without error.
 */
class BaseTestSeriesChannelCollector {
    suspend fun collect() {
        for (event in BaseTestSeriesModule.eventFlow) {
            val context = event.first as? Context
            val payload = event.second
            when (event.third) {
                // The payload is the id of the test series whose sections page opens.
                StartTarget.START_TEST_SERIES_SECTION_ACTIVITY -> {
                    if (payload is String && context != null) {
                        TestSeriesSectionsActivity.start(context, payload)
                    }
                }
                // The payload is the id of the attempted test whose analysis opens ("View Results").
                StartTarget.START_TEST_ANALYSIS_ACTIVITY -> {
                    if (payload is String && context != null) {
                        TestAnalysis2Activity.launch(context, payload)
                    }
                }
                // The re-attempt dialog's "Reattempt": the payload pairs the test's id with whether it is a
                // test (else a quiz); the attempt screen asks for the attempt after the last one.
                StartTarget.START_TEST_ATTEMPT_ACTIVITY_FOR_REATTEMPT -> {
                    if (payload is Pair<*, *> && payload.first is String && context != null) {
                        val isTest = payload.second == true
                        TestAttemptActivityHelper.startTestAttempt(
                            context,
                            TestAttemptParams(testId = payload.first as String, isTest = isTest, isQuiz = !isTest, isReAttemptTest = true)
                        )
                    }
                }
                // The targets row's "add an exam" chip: the exam picker, as the masterclass
                // module's onboarding request opens it.
                StartTarget.START_ONBOARDING_ACTIVITY -> {
                    if (payload is OnboardingBundle && context != null) {
                        OnboardingActivity.start(
                            context,
                            clearTask = payload.killActivities,
                            isStandardOnboarding = payload.isStandardOnboarding
                        )
                    }
                }
                // A locked test's "Unlock test", a locked paper or the section's pitch row: the
                // pass pro sheet over the screen it was tapped on.
                StartTarget.START_PASS_PRO_BOTTOM_SHEET -> {
                    if (payload is TalneVikBottomSheetBundle && context != null) {
                        AppNavigator.showBottomSheet(TalneVikBottomSheet.newInstance(payload), "TalneVikBottomSheet", context)
                    }
                }
                // A locked test or paper held through an elite goal whose subscription the student
                // lacks: that goal's plan purchase, as the test channel takes a MeldaVexEliteBundle.
                StartTarget.START_PASS_ELITE_PURCHASE -> {
                    if (payload is MeldaVexEliteBundle && context != null) {
                        AlnoLiaActivity.Companion.start(context, payload.goalId, payload.goalTitle ?: "", "", "", payload.from, false, "", "", false, false, true, "")
                    }
                }
            }
        }
    }
}
