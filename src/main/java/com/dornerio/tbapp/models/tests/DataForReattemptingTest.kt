/*
 * Carries a test's attempt counts, resumability, origin screen and purchase options as one value;
 * popup data, PDF ID and referrer may be omitted and take defaults.
 */
package com.dornerio.tbapp.models.tests

import com.dornerio.tbapp.models.course.PurchaseInfo

data class DataForReattemptingTest (
    val testName: String,
    val testId: String,
    val isTest:Boolean,
    val attemptsCompleted:Int,
    val maxAllowedAttempts: Int,
    val isReattemptResumable:Boolean,
    var preventStartReattemptPopUp: PreventStartTestPopupData?=null,
    var fromScreen: String,
    var pdfID: String = "",
    var referrer: String="",
    var reattemptPurchaseInfo: List<PurchaseInfo>
    ) {
}
