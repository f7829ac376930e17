/*
 * Click handler for the brochure card. When at least one PDF exists, it logs the click with the
 * goal name and exam, then either hands the list to the view model or opens the first PDF.
 */
package app.reqcallback.ui

import android.content.Context
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import app.animation2.RequestCallbackViewModel

class OnSubmitAction(
    private val currPdfList: List<CurrPdf>?,
    private val goalInfo: GoalInfo2?,
    private val source: String,
    private val sourceId: String,
    private val sourceName: String,
    private val context: Context,
    private val subscribed: Boolean,
    private val viewModel: RequestCallbackViewModel
) : () -> Unit {
    override fun invoke() {
        // A null or empty list makes the click do nothing at all, not even the logging.
        if (currPdfList != null && currPdfList.isNotEmpty()) {
            val goalName = goalInfo?.goalName.orEmpty()
            val goalExam = goalInfo?.goalExam.orEmpty()
            logBrochureClick(goalName, goalExam, source, sourceId, sourceName, context)
            // Only subscribed users with two or more PDFs get the list passed on. Everyone else
            // opens element 0, which the check above guarantees exists.
            if (subscribed) {
                if (currPdfList.size > 1) {
                    viewModel.setCurrPdfList(currPdfList)
                } else {
                    openBrochurePdf(
                        currPdfList[0],
                        viewModel,
                        goalInfo,
                        source,
                        context
                    )
                }
            } else {
                openBrochurePdf(currPdfList[0], viewModel, goalInfo, source, context)
            }
        }
    }
}
