package listeners

import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData

/**
 * Told when the student asks to take a submitted test again, with what the reattempt needs: the
 * test, its size and marking, the popup that may prevent the start, and the purchases that grant
 * the reattempt.
 */
interface JallaRixListener {
    fun onReattempt(
        testName: String,
        testId: String,
        isFreeTest: Boolean,
        numberOfQuestions: Int,
        testMaxMarks: Int,
        isNegativeMarking: Boolean,
        popupData: PreventStartTestPopupData?,
        pdfID: String,
        reattemptPurchaseInfo: List<PurchaseInfo>
    )
}
