/*
 * Watches the screen module's channel and opens the PDF viewer for each PDFViewerActivityBundle
 * event whose first element is a Context, passing the bundle's path, name, URI, course and goal
 * details. Events with any other payload are skipped.
 */
package app.channel

import app.ui.dimens.ScreenModule
import com.dornerio.tbapp.android.ui.activities.pdfViewer.PDFViewerActivity
import com.dornerio.tbapp.models.bundles.PDFViewerActivityBundle

internal object UtilsModuleChannelHandler {

    suspend fun handle() {
        // The loop suspends between events and finishes only when the channel is closed, so the
        // calling coroutine stays occupied until then.
        for (screenModuleChannel in ScreenModule.channel) {
            val launchContext = screenModuleChannel.first
            when (val bundle = screenModuleChannel.second) {
                is PDFViewerActivityBundle -> {
                    // Matching on the type instead of casting lets a first element that is not a
                    // Context fall through with no launch and no exception.
                    when (launchContext) {
                        is android.content.Context -> {
                            // The CS page is never opened on this path. Every other argument
                            // comes straight from the bundle.
                            PDFViewerActivity.launch(
                                launchContext,
                                bundle.absolutePath,
                                bundle.pdfName,
                                bundle.uri,
                                bundle.openingFromSelectPage,
                                bundle.courseId,
                                bundle.courseName,
                                shouldOpenCsPage = false,
                                goalId = bundle.goalId,
                                goalTitle = bundle.goalTitle,
                                isFromSuper = bundle.isFromSuperPage
                            )
                        }
                    }
                }
            }
        }
    }
}
