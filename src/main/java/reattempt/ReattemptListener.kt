package reattempt

import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData

/**
 * Told when the student asks to reattempt a test, with what starting it again needs.
 */
interface ReattemptListener {
    fun onReattemptRequested(
        testName: String,
        testId: String,
        hasNegativeMarking: Boolean,
        totalQuestions: Int,
        totalMarks: Int,
        orientationSupport: Boolean,
        data: PreventStartTestPopupData?,
        pdfID: String,
        reattemptPurchaseInfo: List<PurchaseInfo>
    )
}
