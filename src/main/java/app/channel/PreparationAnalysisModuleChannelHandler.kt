package app.channel

import android.content.Context
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import preparation.analysis.PreparationAnalysisModule

/**
 * Consumes PreparationAnalysisModule.triples (a context, the StartActivityTarget and its bundle,
 * sent by the preparation analysis screens) and starts the target. Events without a Context are
 * dropped.
 */
internal object PreparationAnalysisModuleChannelHandler {
    suspend fun handle() {
        for ((source, target, payload) in PreparationAnalysisModule.triples) {
            val context = source as? Context ?: continue
            when (target) {
                PreparationAnalysisModule.StartActivityTarget.START_COURSE_PRACTICE_ACTIVITY -> {
                    if (payload is CytaNoNewBundle) CytaNoActivity.launch(context, payload)
                }
                // The senders pass the same bundle as for a first attempt and the practice screen
                // has no re-attempt extra, so what a re-attempt opens can't be read: no action.
                PreparationAnalysisModule.StartActivityTarget.START_REATTEMPT_COURSE_PRACTICE_ACTIVITY -> {}
                // START_EXPLORE_EXAMS_ACTIVITY and START_PASS_PRO_PURCHASE have no sender: no action.
                else -> {}
            }
        }
    }
}
