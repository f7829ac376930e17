package attempted

import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData

/**
 * Told when the reattempt (or resume) control of an attempted previous-year paper is tapped,
 * with what the reattempt flow needs to know about the paper.
 */
interface AttemptedTestsListener {
    fun onReattemptClicked(
        testName: String,
        testId: String,
        isTestFree: Boolean,
        attemptsCompleted: Int,
        maxAllowedAttempts: Int,
        isResumableForNextAttempt: Boolean,
        popUpData: PreventStartTestPopupData?,
        pdfId: String,
        reattemptPurchaseInfo: List<PurchaseInfo>?
    )
}
