package com.dornerio.tbapp.models.postSuccessEmiPayment

import android.os.Bundle

/**
 * What the screen shown after paying an EMI instalment needs: which instalment was paid, and the
 * goal or course it was paid for.
 */
data class PostSuccessEmiPaymentBundle(
    val emiInstallmentNumber: Int,
    val goalId: String?,
    val goalTitle: String?,
    val courseId: String?,
    val courseName: String?
) {
    /** The screen's extras, under the keys its fragment reads them back by. */
    fun getParamsAsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("emiInstallmentNumber", emiInstallmentNumber)
        bundle.putString("goalId", goalId)
        bundle.putString("goalTitle", goalTitle)
        bundle.putString("courseId", courseId)
        bundle.putString("courseName", courseName)
        return bundle
    }
}
