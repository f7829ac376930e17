package com.dornerio.tbapp.models.tests.analysis2

import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData

/**
 * Data-class equality covers every field, including the mutable vars, so changing a var after the
 * item is stored in a set or diffed alters its identity.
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
)
