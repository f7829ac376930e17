package j30

import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData

/**
 * Told when the reattempt (or resume) control of a test's mini analysis is tapped, with what the
 * next attempt needs: the test, its attempts so far and allowed, whether it resumes, the popup
 * that may prevent the start, and the purchases that grant the reattempt.
 */
interface JallaRixListener {
    fun onReattemptClick(
        testName: String,
        testId: String,
        isTestFree: Boolean,
        attemptsCompleted: Int,
        maxAllowedAttempts: Int,
        isResumableForNextAttempt: Boolean,
        popupData: PreventStartTestPopupData?,
        purchaseInfo: List<PurchaseInfo>
    )
}
