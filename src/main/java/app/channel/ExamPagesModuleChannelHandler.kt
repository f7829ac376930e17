/*
 * Reads triple events from the exam pages channel and hands the fragment params to AppNavigator
 * only when the destination, payload type and context all match; every other event is dropped
 * without error.
 */
package app.channel

import android.content.Context
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import exam.pages.ExamPagesModule

internal object ExamPagesModuleChannelHandler {

    suspend fun handle() {
        for (launchEvent in ExamPagesModule.getChannel()) {
            // A first element that is not a Context becomes null, which skips the launch below.
            val launchContext = launchEvent.first as? Context
            // Params are used only for START_ZALTETIA_FRAGMENT. Any other destination or
            // payload type yields null.
            val bundle = if (launchEvent.third == ExamPagesModule.ZalteTiaDestination.START_ZALTETIA_FRAGMENT) {
                launchEvent.second as? ZaltetiaFragmentParams
            } else {
                null
            }

            if (launchContext != null && bundle != null) {
                AppNavigator.launchZaltetiaFragment(launchContext, bundle)
            }
        }
    }
}
