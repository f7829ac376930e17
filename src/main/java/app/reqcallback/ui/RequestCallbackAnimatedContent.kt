/*
 * Content lambda for an animated visibility block that shows the brochure download card. The
 * student name and mobile number come from the UI state, and the exam comes from the goal info.
 * Null values become empty strings, and the mobile number is never hidden. Submitting runs an
 * OnSubmitAction built from the same PDF list, source fields, context, subscription flag and view
 * model.
 */
package app.reqcallback.ui

import android.content.Context
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.reqcallback_module.states.RequestCallbackUiState
import app.animation2.RequestCallbackViewModel
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class RequestCallbackAnimatedContent(
    private val state: RequestCallbackUiState,
    private val goalInfo: GoalInfo2?,
    private val currPdfList: List<CurrPdf>?,
    private val source: String,
    private val sourceId: String,
    private val sourceName: String,
    private val context: Context,
    private val subscribed: Boolean,
    private val viewModel: RequestCallbackViewModel
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        DownloadBrochureCard(
            studentName = state.studentName.orEmpty(),
            mobileNum = state.mobileNum.orEmpty(),
            invisibleMobileNum = false,
            goalInfo?.goalExam.orEmpty(),
            OnSubmitAction(
                currPdfList,
                goalInfo,
                source,
                sourceId,
                sourceName,
                context,
                subscribed,
                viewModel
            )
        )
    }
}
