/*
 * Holds the data for one test reattempt card: the test's name and id, attempts completed against
 * the allowed maximum, whether the next attempt resumes, an optional start-prevention popup, quiz
 * and pitch flags, and the purchase options for the card.
 */
package com.dornerio.tbapp.models.tests.analysis2

import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData

/**
 * The secondary constructor fills the primary one by position up to
 * shouldShowReattemptCtaWithProPitchForQuiz. It names reattemptPurchaseInfo because pdfID comes
 * before it, so pdfID keeps its default value.
 */
data class ReattemptTestCardItem(
        val testName: String,
        val testId: String,
        val attemptsCompleted : Int,
        val maxAllowedAttempts : Int,
        val isReattemptResumable : Boolean,
        var preventStartReattemptPopUp : PreventStartTestPopupData?,
        var userHasTalneVik : Boolean,
        var isForQuiz : Boolean = false,
        var shouldShowReattemptCtaWithProPitchForQuiz : Boolean = true,
        var pdfID:String = "",
        var reattemptPurchaseInfo: List<PurchaseInfo>
) {
    /** The card as the test promotion list builds it from the test's mini analysis and state. */
    constructor(
        testName: String, id: String, attemptsCompleted: Int, maxAllowedAttempts: Int,
        resumableForNextAttempt: Boolean, reattemptPreventionPopUpData: PreventStartTestPopupData?,
        isTalneVikUnderValidity: Boolean, isQuiz: Boolean, showReattemptCtaWithProPitch: Boolean = true,
        cardInfo: List<PurchaseInfo>
    ) : this(
        testName, id, attemptsCompleted, maxAllowedAttempts, resumableForNextAttempt,
        reattemptPreventionPopUpData, isTalneVikUnderValidity, isQuiz, showReattemptCtaWithProPitch,
        reattemptPurchaseInfo = cardInfo
    )
}
